/*
 * Carries a rule's optional OS filter: name, version and architecture.
 */
package com.bratefen.cyanlauncher.core

data class RuleOs(
    val name: String? = null,
    val version: String? = null,
    val arch: String? = null
)
