/*
 * Holds one rule entry: an optional action, an OS filter and a feature-flag map.
 */
package com.bratefen.cyanlauncher.core

data class Rule(
    val action: String? = null,
    val os: RuleOs? = null,
    val features: Map<String, Boolean>? = null,
)
