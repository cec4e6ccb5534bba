/*
 * Describes one download by SHA-1, size and URL, each nullable and null by default.
 */
package com.bratefen.cyanlauncher.core

data class DownloadEntry(val sha1: String? = null, val size: Long? = null, val url: String? = null)
