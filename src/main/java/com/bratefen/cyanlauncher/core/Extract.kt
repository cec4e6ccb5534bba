/*
 * Holds an extract exclusion list, empty by default.
 */
package com.bratefen.cyanlauncher.core

data class Extract(
    val exclude: List<String> = emptyList(),
)
