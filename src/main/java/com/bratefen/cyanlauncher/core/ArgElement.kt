package com.bratefen.cyanlauncher.core

import com.google.gson.annotations.SerializedName

/** An "arguments.game"/"arguments.jvm" element: a rule-guarded, possibly multi-value argument. */
data class ArgElement(@SerializedName("value") val values: List<String> = emptyList(), val rules: List<Rule>? = null)
