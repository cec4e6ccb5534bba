/*
 * Holds a version list and an optional latest entry; versions defaults to empty.
 */
package com.bratefen.cyanlauncher.core

data class VersionManifest(
    val latest: LatestVersions? = null,
    val versions: List<ManifestVersion> = emptyList(),
)
