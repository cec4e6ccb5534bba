/*
 * Converts a timed transfer into bytes per second and a MB/s label.
 */
package com.bratefen.cyanlauncher.net

import java.util.Locale

data class ProbeResult(val bytes: Long, val elapsedMs: Long) {
    /**
     * Elapsed time is floored at 1 ms to avoid dividing by zero.
     */
    val bytesPerSecond: Long get() = (bytes * 1000) / elapsedMs.coerceAtLeast(1)
    val mbps: Double get() = bytesPerSecond / (1024.0 * 1024.0)

    fun describe(): String = "%.2f MB/s".format(Locale.ROOT, mbps)
}
