/*
 * Records one game instance's version, loader and folder; createdAt defaults to now in
 * milliseconds, lastPlayedAt to zero.
 */
package com.bratefen.cyanlauncher.data

data class Instance(
    val name: String,
    val versionId: String,
    val dir: String = "",
    val icon: String = "",
    val note: String = "",
    val loader: String = "Vanilla",
    val baseVersion: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val lastPlayedAt: Long = 0L,
)
