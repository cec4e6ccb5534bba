package com.bratefen.cyanlauncher.net

/** A snapshot of a running [Downloader]: segments in flight, accelerated files, throttles, last speed (B/s). */
data class DownloadStats(
    val segmentsInFlight: Int,
    val acceleratedFiles: Int,
    val throttledCount: Int,
    val lastSpeed: Long,
)
