/*
 * Records one locally found version: its ids, JSON file, install time, whether its jar exists, and
 * a broken flag.
 */
package com.bratefen.cyanlauncher.net

import java.io.File

data class LocalVersion(
    val id: String,
    val baseId: String,
    val jsonFile: File,
    val installedAt: Long,
    val jarExists: Boolean,
    val broken: Boolean,
)
