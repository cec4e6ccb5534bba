/*
 * Describes an asset index download; totalSize sits beside the index's own size, all nullable.
 */
package com.bratefen.cyanlauncher.core

data class AssetIndex(
    val id: String? = null,
    val sha1: String? = null,
    val size: Long? = null,
    val totalSize: Long? = null,
    val url: String? = null,
)
