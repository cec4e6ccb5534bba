/*
 * Holds an optional Java component name and major version.
 */
package com.bratefen.cyanlauncher.core

data class JavaVersion(
    val component: String? = null,
    val majorVersion: Int? = null,
)
