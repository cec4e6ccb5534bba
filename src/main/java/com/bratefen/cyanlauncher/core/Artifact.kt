/*
 * Describes one downloadable file by id, path, SHA-1, size and URL, each nullable.
 */
package com.bratefen.cyanlauncher.core

data class Artifact(
    val id: String? = null,
    val path: String? = null,
    val sha1: String? = null,
    val size: Long? = null,
    val url: String? = null,
)
