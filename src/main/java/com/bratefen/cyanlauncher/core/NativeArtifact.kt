package com.bratefen.cyanlauncher.core

data class NativeArtifact(
    val libraryName: String,
    val classifier: String,
    val relativePath: String,
    val url: String?,
    val sha1: String?,
    val exclude: List<String>
)
