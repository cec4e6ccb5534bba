package com.bratefen.cyanlauncher.core

/** An "arguments.game"/"arguments.jvm" element: a rule-guarded, possibly multi-value argument. */
data class ArgElement(val values: List<String> = emptyList(), val rules: List<Rule>? = null)
