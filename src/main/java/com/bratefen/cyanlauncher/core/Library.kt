/*
 * Describes one library entry from a version JSON; LaunchPlanner filters it by rules and reads
 * name, downloads, natives, extract and url.
 */
package com.bratefen.cyanlauncher.core

data class Library(
    val name: String? = null,
    val downloads: LibDownloads? = null,
    val natives: Map<String, String>? = null,
    val rules: List<Rule>? = null,
    val extract: Extract? = null,
    val url: String? = null,
    val checksums: List<String>? = null,
    val serverreq: Boolean? = null,
    val clientreq: Boolean? = null
)
