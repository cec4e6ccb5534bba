/*
 * Describes a single native library download and the entries excluded from extraction.
 */
package com.bratefen.cyanlauncher.core

data class NativeArtifact(
    val mavenName: String,
    val classifier: String,
    val path: String,
    val url: String?,
    val sha1: String?,
    val extractExcludes: List<String>
)
