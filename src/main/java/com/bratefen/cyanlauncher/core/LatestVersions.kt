/*
 * Holds the newest release and snapshot version identifiers, either possibly absent.
 */
package com.bratefen.cyanlauncher.core

data class LatestVersions(
    val release: String? = null,
    val snapshot: String? = null
)
