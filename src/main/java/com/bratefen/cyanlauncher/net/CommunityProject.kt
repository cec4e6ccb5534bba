/*
 * Holds one community search result and checks whether it fits a loader, where an empty loader
 * list matches any loader.
 */
package com.bratefen.cyanlauncher.net

/** A searchable community project. */
data class CommunityProject(
    val id: String,
    val title: String,
    val description: String,
    val author: String,
    val downloads: Long,
    val follows: Long,
    val iconUrl: String?,
    val categories: List<String>,
    val gameVersions: List<String>,
    val loaders: List<String>,
    val projectType: String,
    val source: CommunitySource,
    val updated: String,
    val pageUrl: String,
) {
    fun supportsLoader(loader: String): Boolean {
        if (loaders.isEmpty()) return true
        val l = loader.lowercase()
        // Vanilla is matched by a minecraft or datapack tag, ignoring case, rather than by its own
        // name.
        if (l == "vanilla") return loaders.any { it.equals("minecraft", true) || it.equals("datapack", true) }
        return loaders.any { it.equals(l, true) }
    }
}
