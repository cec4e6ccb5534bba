/*
 * Holds a version descriptor as an immutable data class. Every field is nullable or defaults to an
 * empty list, so a partial descriptor still constructs, and callers that need the id use
 * getIdOrThrow.
 */
package com.bratefen.cyanlauncher.core

data class VersionJson(
    val id: String? = null,
    val inheritsFrom: String? = null,
    val type: String? = null,
    val mainClass: String? = null,
    val minecraftArguments: String? = null,
    val arguments: Arguments? = null,
    val libraries: List<Library> = emptyList(),
    val assetIndex: AssetIndex? = null,
    val assets: String? = null,
    val downloads: Map<String, DownloadEntry>? = null,
    val javaVersion: JavaVersion? = null,
    val logging: Logging? = null,
    val complianceLevel: Int? = null,
    val releaseTime: String? = null,
    val time: String? = null,
    val jar: String? = null,
    val clientVersion: String? = null,
) {
    /**
     * Throws IllegalArgumentException when id is null instead of returning null.
     */
    fun getIdOrThrow(): String = requireNotNull(id) { "版本 JSON 缺少 id" }
}
