/*
 * Describes one file to fetch, with its destination, expected hash and size, kind and URLs; the
 * destination path doubles as its identity.
 */
package com.bratefen.cyanlauncher.core

/** [url] 为主源，[fallbackUrl] 为改写前的原始地址。 */
data class DownloadTask(
    val url: String,
    val destPath: String,
    val sha1: String? = null,
    val size: Long = 0,
    val kind: DownloadKind = DownloadKind.OTHER,
    val label: String = "",
    val fallbackUrl: String? = null,
) {
    val id: String get() = destPath

    /**
     * Rewritten URL first, then the original, dropping blanks and duplicates.
     */
    fun candidates(): List<String> = listOfNotNull(url, fallbackUrl)
        .filter { it.isNotBlank() }
        .distinct()

    val isNative: Boolean get() = kind == DownloadKind.NATIVE || kind == DownloadKind.NATIVE_ARM64
}
