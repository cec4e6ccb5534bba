package com.bratefen.cyanlauncher.net

import com.bratefen.cyanlauncher.core.DownloadSource
import com.bratefen.cyanlauncher.core.SourceRewriter
import com.bratefen.cyanlauncher.core.VersionListSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Measures which mirror is fastest for the current connection.
 *
 * Each candidate source gets a ranged GET against a fixed piston-data object, rewritten for that source by
 * SourceRewriter, and the one with the highest measured MB/s wins. The last report is cached.
 */
object MirrorBench {

    private const val PROBE_PATH = "/v1/objects/fd19469fed4a4b4c15b2d5133985f0e3e7816a8a/client.jar"
    private const val PROBE_OFFICIAL = "https://piston-data.mojang.com$PROBE_PATH"
    private const val SAMPLE_BYTES = 1024 * 1024L // 1 MiB sample

    data class Result(
        val source: DownloadSource,
        val mbps: Double,
        val elapsedMs: Long,
        val ok: Boolean,
    ) {
        fun describe(): String =
            if (ok) String.format(Locale.ROOT, "%s %.2f MB/s", source.label, mbps)
            else "${source.label} 不可用"
    }

    data class Report(
        val results: List<Result>,
        val best: DownloadSource,
        val at: Long = System.currentTimeMillis(),
    ) {
        /**
         * Default is 30 minutes. A report exactly maxAgeMs old counts as stale.
         */
        fun fresh(maxAgeMs: Long = 30 * 60_000L): Boolean = System.currentTimeMillis() - at < maxAgeMs
        fun summary(): String {
            // Empty only when measure() got no candidates, where best is MOJANG.
            if (results.isEmpty()) return "还没测过"
            return results.joinToString(" · ") { it.describe() } + " → 用" + best.label
        }
    }

    /**
     * Measure every distinct candidate in parallel and cache the resulting report.
     * Falls back to the first candidate, then MOJANG, when no probe succeeds.
     */
    suspend fun measure(
        candidates: List<DownloadSource> = listOf(DownloadSource.BMCLAPI, DownloadSource.MOJANG),
        customBase: String = "",
        sampleBytes: Long = SAMPLE_BYTES,
    ): Report = withContext(Dispatchers.IO) {
        // Each source is probed once, so results hold one entry per source.
        val distinct = candidates.distinct()
        // If any probe throws, coroutineScope cancels the other probes and measure() throws
        // without touching the cache.
        val results = coroutineScope {
            distinct.map { source ->
                async(Dispatchers.IO) {
                    val url = SourceRewriter.rewrite(PROBE_OFFICIAL, source, customBase)
                    val start = System.currentTimeMillis()
                    val probe = Http.probeRange(url, sampleBytes)
                    val elapsed = System.currentTimeMillis() - start
                    if (probe == null) Result(source, 0.0, elapsed, false)
                    else Result(source, probe.mbps, elapsed, true)
                }
            }.map { it.await() }
        }
        // A failed probe never wins, even at equal speed. With no successes the first distinct
        // candidate is used, and MOJANG only when the list was empty.
        val best = results.filter { it.ok }.maxByOrNull { it.mbps }?.source
            ?: distinct.firstOrNull()
            ?: DownloadSource.MOJANG
        // Every call overwrites the cache, including calls with a caller-chosen candidate list.
        Report(results, best).also { cached = it }
    }

    @Volatile
    var cached: Report? = null
        private set

    /**
     * Drop the cached report so the next pick() re-measures.
     */
    fun clearCache() {
        cached = null
    }

    /**
     * Cache-aware entry point. If [autoEnabled] is false we return [source] untouched. Otherwise a fresh cached
     * report's best pick is returned, or the non-custom candidates are re-measured.
     */
    suspend fun pick(
        source: DownloadSource,
        customBase: String = "",
        autoEnabled: Boolean = true,
        candidates: List<DownloadSource> = listOf(DownloadSource.BMCLAPI, DownloadSource.MOJANG),
    ): DownloadSource {
        if (!autoEnabled) return source
        val cachedReport = cached
        // A CUSTOM best can only come from a direct measure() call, so it is not reused and a
        // re-measure follows.
        if (cachedReport != null && cachedReport.fresh() && cachedReport.best != DownloadSource.CUSTOM) {
            return cachedReport.best
        }
        // source goes first so distinct() keeps it as the fallback pick when every probe fails.
        // CUSTOM is never measured here.
        val picks = (listOf(source) + candidates).distinct().filter { it != DownloadSource.CUSTOM }
        if (picks.isEmpty()) return source
        val report = measure(picks, customBase)
        return report.best
    }

    /**
     * Resolve which VersionListSource the version list should use. CUSTOM passes through untouched; otherwise a fresh
     * cached report maps MOJANG to MOJANG and anything else to BMCLAPI.
     */
    fun pickListSource(source: VersionListSource): VersionListSource {
        if (source == VersionListSource.CUSTOM) {
            return source
        }
        val cachedReport = cached ?: return source
        if (!cachedReport.fresh()) {
            return source
        }
        val best = cachedReport.best
        // Any best other than MOJANG, including CUSTOM, maps to BMCLAPI.
        return if (best == DownloadSource.MOJANG) VersionListSource.MOJANG else VersionListSource.BMCLAPI
    }
}
