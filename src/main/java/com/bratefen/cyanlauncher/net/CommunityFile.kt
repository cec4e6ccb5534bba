package com.bratefen.cyanlauncher.net

/** A single downloadable file of a community project (a specific build). */
data class CommunityFile(
    val url: String,
    val filename: String,
    val size: Long,
    val primary: Boolean,
    val versionLabel: String,
    val gameVersions: List<String>,
    val loaders: List<String>,
)
