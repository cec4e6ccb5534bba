/*
 * Describes one entry of a version manifest, with every field nullable, and sorts it by its type
 * string into release, snapshot or old beta and alpha for display.
 */
package com.bratefen.cyanlauncher.core

data class ManifestVersion(
    val id: String? = null,
    val type: String? = null,
    val url: String? = null,
    val time: String? = null,
    val releaseTime: String? = null,
    val sha1: String? = null,
    val complianceLevel: Int? = null
) {
    val isRelease get() = type == "release"
    val isSnapshot get() = type == "snapshot"
    /**
     * Both old kinds set this flag, while a null type sets none of the three flags.
     */
    val isOld get() = type == "old_beta" || type == "old_alpha"

    /** Label for the version type; falls back to the raw type. */
    fun label(): String = when {
        isRelease -> "正式版"
        isSnapshot -> "快照版"
        type == "old_beta" -> "远古 Beta"
        type == "old_alpha" -> "远古 Alpha"
        else -> type.orEmpty()
    }
}
