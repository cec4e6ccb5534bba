/*
 * Downloads a list of tasks with a fixed pool of coroutine workers and returns the ones that
 * failed. Before any work starts, each task is planned once as either a whole-file fetch or a
 * split into several HTTP Range fetches. Split files are merged through a .part file. If a split
 * fails, the file is fetched again whole, with retries across the candidate URLs. Workers share
 * per-host semaphores, a set of hosts that may no longer be split, a per-host cache of Range
 * support, and atomic counters that tick() and stats() read for speed and progress.
 */
package com.bratefen.cyanlauncher.net

import com.bratefen.cyanlauncher.core.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import okhttp3.Request
import okhttp3.Response
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * 并发下载器 —— 带加速的那种。
 *
 * 各管一方：
 *   - `threads` 是并发 worker 数，也是每个主机同时在抓的文件上限。
 *   - 单文件的 HTTP 分段数 = connectionsPerFile（默认 4）。
 *   - 限速 `speedLimitKbps` 是字节率上限，每个 worker 各自按它节流。
 *
 * 关键能力：
 *   - **速度感知决策**：测得的 Mbps 达到阈值就不分段；小文件、被拉黑的主机、不支持 Range 的主机也不分段
 *   - **自适应回退**：限速时指数退避、分段失败回退整文件、主机 429/503 拉黑（这次会话不再分段）
 *   - **限速效果可见**：节流进 throttledCount，加速文件进 acceleratedFiles，stats() 带出
 *   - **合并失败**：删掉 .part 和所有分片文件
 */
class Downloader(
    private val threads: Int = 4,
    private val speedLimitKbps: Int = 0,
    private val listener: DownloadListener? = null,
    private val retry: Int = 2,
    /** 主开关。关了就全部直下整文件。 */
    private val accelerate: Boolean = true,
    /** 单文件 HTTP 连接数：>1 才会对"该文件"分段抓 */
    private val connectionsPerFile: Int = 4,
    /** 单文件分段最小值（MB）：小于它就不分段 */
    segmentThresholdMb: Int = 4,
    /** 测得的 Mbps：达到 segmentSpeedThresholdMbps 就不分段 */
    private val measuredMbps: Double = 0.0,
) {

    /** 单文件分段最小值（字节） */
    private val segmentThreshold: Long = 1024L * 1024L * kotlin.math.max(1, segmentThresholdMb)

    /** 样本峰值 ≥ 这个值，所有待下载文件不分段 */
    private val segmentSpeedThresholdMbps = 2.0

    /** 这次会话分段被 429/503 拉黑的主机 */
    private val hostNoSegments = ConcurrentHashMap.newKeySet<String>()

    // ---------- 实时计数器，给 DownloadStats 和进度回调用 ----------
    private val downloadedBytes = AtomicLong(0L)
    /**
     * Adds the planned connection count when a split fetch starts and subtracts it when the fetch
     * ends, so stats() shows the connections open right now.
     */
    private val segmentsInFlight = AtomicInteger(0)
    /**
     * Counted when a file is planned, so it includes files whose split later falls back to a
     * whole-file fetch.
     */
    private val acceleratedFiles = AtomicInteger(0)
    private val throttledCount = AtomicInteger(0)

    private val startedAt = System.currentTimeMillis()
    /**
     * windowStart, windowBytes and lastSpeed together give a speed over a window of about one
     * second; only tick() writes them.
     */
    private val windowStart = AtomicLong(System.currentTimeMillis())
    private val windowBytes = AtomicLong(0L)
    private val lastSpeed = AtomicLong(0L)

    /**
     * One semaphore per host, created on first use.
     */
    private val hostGates = ConcurrentHashMap<String, Semaphore>()
    /** 服务器是否支持 Range（按主机）：第一次触碰时探测一次，后面读缓存。 */
    private val rangeSupport = ConcurrentHashMap<String, Boolean>()

    /**
     * Each host gets threads permits, with a minimum of 1, so a pool of 0 threads still makes
     * progress.
     */
    private fun gateFor(host: String): Semaphore =
        hostGates.getOrPut(host) { Semaphore((threads).coerceAtLeast(1)) }

    /** 一次性跑完；回调里观察进度，返回失败列表。 */
    suspend fun downloadAll(tasks: List<DownloadTask>): List<DownloadFailure> {
        /** 单文件的工作单元：并发池用它决定这次怎么抓——直下整文件，还是预先定好的 HTTP 分段数。 */
        data class Unit(val task: DownloadTask, val segments: Int)

        // Tasks whose destination already checks out by hash or size are dropped, so the counts
        // and total bytes cover only real work.
        val todo = tasks.filter { !Http.isIntact(File(it.destPath), it.sha1, it.size) }
        val total = todo.sumOf { it.size }
        // With nothing to do, listeners still get both onStart and onDone, with zero counts.
        listener?.onStart(todo.size)
        if (todo.isEmpty()) {
            listener?.onDone(0, 0, 0, 0L); return emptyList()
        }

        // 每个任务一次性决定：分段数
        val units: List<Unit> = todo.map { t ->
            val n = planSegments(t)
            // Planning runs one task after another before any worker starts, so any Range probes
            // happen up front.
            if (n > 1) acceleratedFiles.incrementAndGet()
            Unit(t, n)
        }

        // Counts units that have been processed, whether they succeeded or failed.
        val count = AtomicLong(0)
        val failures = Collections.synchronizedList(mutableListOf<DownloadFailure>())
        /** 限速通道：每秒至多放行这么多字节，超出就 sleep */
        val limit: Long =
            if (speedLimitKbps > 0) speedLimitKbps * 1024L else 0L
        // Shared cursor into units; getAndIncrement hands each index to exactly one worker.
        val queue = AtomicInteger(0)

        // coroutineScope does not return until every worker has finished, so onDone fires only
        // after all units are processed.
        coroutineScope {
            (1..threads.coerceAtLeast(1)).map {
                async(Dispatchers.IO) {
                    // 限速用的本地字节计数（不走 tick 全局 windowBytes，那是给 speed 用的）
                    var throttleBytes = 0L
                    // Each worker has its own throttle window, so the limit applies per worker
                    // rather than to the whole pool.
                    var throttleStart = System.currentTimeMillis()
                    // This lock is local to the worker; its segment coroutines share it only
                    // through this closure.
                    val throttleLock = Any()
                    // A segmented download calls this from several IO coroutines for the same
                    // file, so the two counters above change only under throttleLock.
                    val onBytes: (Long) -> kotlin.Unit = { n -> synchronized(throttleLock) {
                        throttleBytes += n
                        tick(n)
                        // 限速：自己心里看自己速度
                        if (limit > 0) {
                            val elapsed = System.currentTimeMillis() - throttleStart
                            if (elapsed >= 1) {
                                // Worked example: a 512 Kbps limit is 524288 B/s. After 500 ms the
                                // budget is 262144 bytes. With 393216 bytes read, the worker
                                // sleeps 131072*1000/524288 = 250 ms.
                                val budget = limit * elapsed / 1000
                                if (throttleBytes > budget) {
                                    val need = (throttleBytes - budget) * 1000 / limit
                                    // One sleep is capped at 1 s. The window then restarts, so any
                                    // excess beyond that is not carried over.
                                    if (need > 0) Thread.sleep(minOf(need, 1000L))
                                    throttleStart = System.currentTimeMillis(); throttleBytes = 0
                                }
                            }
                        }
                    } }

                    // If the scope is cancelled, workers stop taking new units but finish the one
                    // in hand.
                    while (isActive) {
                        val idx = queue.getAndIncrement(); if (idx >= units.size) break
                        val wu = units[idx]
                        val task = wu.task
                        // The gate and the blacklist key both come from the first candidate's
                        // host, falling back to task.url.
                        val host = Http.hostOf(task.candidates().firstOrNull() ?: task.url)
                        val gate = gateFor(host)
                        // Blocks an IO thread until a permit for this host is free; it is released
                        // in the finally block even if the download throws.
                        gate.acquire()
                        try {
                            // A host blacklisted by an earlier file's 429/503 gets this one whole.
                            val err = downloadUnit(task, if (host in hostNoSegments) 1 else wu.segments, onBytes)
                            if (err != null) {
                                failures.add(err)
                                listener?.onError(task, IOException(err.message))
                            }
                        } finally { gate.release() }
                        // The progress count includes failed units, so finished reaching
                        // units.size means every unit was processed, not that every one succeeded.
                        val finished = count.incrementAndGet().toInt()
                        listener?.onProgress(
                            finished, units.size,
                            downloadedBytes.get(), total, task.label,
                        )
                    }
                }
            }.forEach { it.await() }
        }
        // Arguments are planned total, processed, failed and elapsed milliseconds since the
        // Downloader was built.
        listener?.onDone(units.size, count.get().toInt(), failures.size, System.currentTimeMillis() - startedAt)
        return failures.toList()
    }

    /**
     * 单文件下载：segments > 1 试分段，失败回退整文件；整文件也失败多次才上报。
     * 调用 onBytes 进度回调。
     */
    private suspend fun downloadUnit(
        task: DownloadTask,
        segments: Int,
        onBytes: (Long) -> Unit,
    ): DownloadFailure? {
        // Holds the exception reported if every attempt fails; a failed split counts as the first
        // one.
        var last: Exception? = null
        // 单线程：就是老路——直下；分段：失败后回退整文件
        if (segments > 1) {
            // runSegmented returns null on success and an exception value on failure, so a failure
            // here never throws.
            val err = runSegmented(task, segments, onBytes) ?: return null
            // 分段失败：throttle 报给"主机拉黑分段"，再走整文件
            if (err.throttledBy()) {
                // A 429 or 503 from a split bans the first candidate's host from being split again
                // this session.
                task.candidates().firstOrNull()?.let { hostNoSegments.add(Http.hostOf(it)) }
            }
            // Removes leftover .seg and .part files so downloadOne does not treat their bytes as a
            // resume offset.
            cleanupSegments(task)
            last = err
        }
        // 整文件重试
        var attempt = 0
        // The loop makes retry+1 whole-file attempts in total.
        while (attempt <= retry) {
            attempt++
            try { downloadWhole(task, onBytes); return null }
            catch (e: Exception) {
                last = e
                if (e.isThrottled()) {
                    throttledCount.incrementAndGet()
                    // Throttled attempts wait through backoff() instead of the fixed delay; each
                    // one still uses up an attempt.
                    backoff(e, attempt, isWhole = true)
                    continue
                }
                // Other errors wait 400 ms times the attempt number, except after the last
                // attempt. With retry=2 the waits are 400 and 800 ms.
                if (attempt <= retry) Thread.sleep(400L * attempt.toLong())
            }
        }
        // The message comes from the last exception, with a suffix when more than one candidate
        // was tried.
        val msg = last?.message ?: "未知错误"
        val suffix = if (task.candidates().size > 1) "（镜像和官方都试过了）" else ""
        return DownloadFailure(task, "$msg$suffix", task.candidates().firstOrNull() ?: task.url)
    }

    /**
     * Blocks the calling thread, so it should run only on IO-dispatcher coroutines, as both of its
     * callers do.
     */
    private fun backoff(e: Exception, attempt: Int, isWhole: Boolean) {
        val ra = (e as? HttpStatusException)
        // 有 Retry-After 就按它等
        val pause = when {
            // Only a positive integer Retry-After is used. The date form yields null and falls
            // through to exponential backoff.
            ra?.retryAfterSec != null && ra.retryAfterSec!! > 0 -> ra.retryAfterSec!! * 1000L
            else -> {
                // 指数退避：1s → 2s → 4s → 8s
                val exp = (1000L shl (attempt - 1).coerceIn(0, 3)).coerceAtMost(8000L)
                exp
            }
        }
        // The wait is capped at 10 s for whole-file fetches and 4 s for split fetches. A
        // Retry-After of 30 gives 10000 ms here.
        val safe = if (isWhole) minOf(pause, 10000L) else minOf(pause, 4000L)
        Thread.sleep(safe)
    }

    /** 判断是不是"主机限速/拉黑"类误伤 */
    private fun Exception.throttledBy(): Boolean =
        (this is HttpStatusException) && (code == 429 || code == 503)

    /** 是不是限速类异常（429/503） */
    private fun Exception.isThrottled(): Boolean =
        (this is HttpStatusException) && (code == 429 || code == 503)

    /**
     * Deletes every file in the destination directory whose name starts with "<name>.seg" or is
     * exactly "<name>.part".
     */
    private fun cleanupSegments(task: DownloadTask) {
        val file = File(task.destPath); val dir = file.parentFile ?: return
        val n = file.name
        dir.listFiles()?.forEach { p ->
            if (p.name.startsWith("$n.seg") || p.name == "$n.part") p.delete()
        }
    }

    /**
     * 直接抓某个下载地址到 task.destPath。
     * - 失败抛异常（上层看是不是 HttpStatusException 决定退避策略）
     */
    private fun downloadOne(task: DownloadTask, url: String, onBytes: (Long) -> Unit) {
        val dest = File(task.destPath)
        dest.parentFile?.mkdirs()
        // .part 续传文件：留在目标同目录、.part 后缀
        val tmp = File(dest.parentFile, dest.name + ".part")

        // 续传：.part 已有字节 → Range 续拉
        val offset = if (tmp.isFile) tmp.length() else 0L
        // With no .part file present, the request carries no Range header and the server is
        // expected to send 200.
        val req = Request.Builder().url(url).header("User-Agent", "CyanLauncher/1.0.0 (Android; +https://launcher.example)")
        if (offset > 0) req.header("Range", "bytes=$offset-")

        Http.client.newCall(req.build()).execute().use { resp ->
            val code = resp.code
            // Only 429 and 503 become HttpStatusException, which is what makes the callers back
            // off and blacklist the host.
            if (code == 429 || code == 503) {
                throw HttpStatusException(code, resp.retryAfterSeconds())
            }
            // Any other non-2xx status becomes a plain IOException, which the retry loop treats as
            // not throttled.
            if (!resp.isSuccessful && code != 206) throw IOException("HTTP $code")
            // 200 = 服务器不支持 Range，从头写
            val effectiveOffset = if (code == 200) 0L else offset
            val body = resp.body ?: throw IOException("空响应")
            // On a 200 the .part file is cut to zero and rewritten from the start. On a 206 the
            // write seeks to its current length and appends.
            RandomAccessFile(tmp, "rw").use { raf ->
                if (effectiveOffset > 0) raf.seek(effectiveOffset) else raf.setLength(0L)
                body.byteStream().use { input ->
                    val buf = ByteArray(65536)
                    while (true) {
                        val n = input.read(buf)
                        if (n <= 0) break
                        raf.write(buf, 0, n)
                        // Reports each chunk as it is written. Under a speed limit this call can
                        // sleep, which slows this read loop.
                        onBytes(n.toLong())
                    }
                }
            }
        }
        // 校验完整
        val sha1 = task.sha1
        // When a SHA-1 is known it decides the check; the size is compared only when there is no
        // hash and the size is positive.
        if (!sha1.isNullOrBlank()) {
            val actual = Http.sha1Of(tmp)
            if (actual == null || !actual.equals(task.sha1, ignoreCase = true)) {
                // error() throws IllegalStateException, which the whole-file loop retries like any
                // other error that is not a throttle.
                tmp.delete(); error("校验失败（哈希不符, 已丢弃重下）")
            }
        } else if (task.size > 0 && tmp.length() != task.size) {
            val sz = tmp.length(); tmp.delete()
            throw IOException("文件大小不符（$sz / ${task.size} 字节）")
        }
        // The old destination is removed first. If rename still fails, a copy-then-delete puts the
        // file in place.
        if (dest.exists()) dest.delete()
        if (!tmp.renameTo(dest)) {
            // rename 失败：复制一遍删源
            tmp.copyTo(dest, overwrite = true); tmp.delete()
        }
    }

    private fun downloadWhole(task: DownloadTask, onBytes: (Long) -> Unit) {
        val candidates = task.candidates()
        if (candidates.isEmpty()) {
            error("没有可用的下载地址")
        }
        var last: Exception? = null
        // Candidates are tried in order and the first success returns. Only the last candidate's
        // exception reaches the caller's backoff check.
        for (url in candidates) {
            try { downloadOne(task, url, onBytes); return }
            catch (e: Exception) {
                last = e
                // 换下一个候选前删掉 .part，从头下
                val tmp = File(File(task.destPath).parentFile, File(task.destPath).name + ".part")
                tmp.delete()
            }
        }
        throw last ?: IOException("下载失败")
    }

    /** 一段 Range fetch。失败删 part，让上层各自重试。 */
    private fun fetchRange(
        urls: List<String>, start: Long, end: Long,
        part: File, onBytes: (Long) -> Unit,
    ) {
        var last: Exception? = null
        for (url in urls) {
            try {
                // Bytes already in this segment's part file move the range start forward. For
                // example, start 2, end 4 and 3 bytes on disk give a start of 5, past the end, so
                // the segment counts as done.
                val offset = if (part.isFile) part.length() else 0L
                val rangeStart = start + offset
                if (rangeStart > end) return
                val req = Request.Builder().url(url)
                    .header("User-Agent", "CyanLauncher/1.0.0 (Android; +https://launcher.example)")
                    .header("Range", "bytes=${rangeStart}-$end")
                    .build()
                Http.client.newCall(req).execute().use { resp ->
                    val c = resp.code
                    if (c == 429 || c == 503) {
                        throw HttpStatusException(c, resp.retryAfterSeconds())
                    }
                    // 200 = 服务器无视 Range
                    when {
                        // A 200 would carry the whole body and overflow the segment, so it is
                        // rejected. Split fetches require 206.
                        c == 200 -> throw IOException("服务端不支持分片（Range 被忽略）")
                        c != 206 -> throw IOException("HTTP $c")
                    }
                    val b = resp.body ?: throw IOException("空响应")
                    RandomAccessFile(part, "rw").use { raf ->
                        // offset > 0 才是真续拉：从 offset 续写。否则 setLength(0)。
                        if (offset > 0) raf.seek(offset) else raf.setLength(0L)
                        b.byteStream().use { input ->
                            val buf = ByteArray(65536)
                            while (true) {
                                val n = input.read(buf)
                                if (n <= 0) break
                                raf.write(buf, 0, n)
                                onBytes(n.toLong())
                            }
                        }
                    }
                }
                return
            } catch (e: Exception) { last = e; part.delete() }
        }
        throw last ?: IOException("分片下载失败")
    }

    /** 跑 segments 个并发连接抓一个文件，最后合并到 destPath。成功返回 null，失败返回异常。 */
    private suspend fun runSegmented(
        task: DownloadTask, segments: Int, onBytes: (Long) -> Unit,
    ): Exception? = coroutineScope {
        val urls = task.candidates()
        // Missing URLs, an unknown size or a missing parent directory are returned rather than
        // thrown, so downloadUnit falls back to a whole-file fetch.
        if (urls.isEmpty()) return@coroutineScope IOException("没有可用的下载地址")
        val total = task.size
        if (total <= 0) return@coroutineScope IOException("不知道文件大小, 无法分片")
        val parentDir = File(task.destPath).parentFile ?: return@coroutineScope IOException("目标目录无效")
        parentDir.mkdirs()
        val base = File(task.destPath).name
        // Segment files are named "<name>.seg<i>", the pattern cleanupSegments deletes.
        val segs = (0 until segments).map { File(parentDir, "$base.seg$it") }
        val errs = Collections.synchronizedList(mutableListOf<Exception>())

        segmentsInFlight.addAndGet(segments)
        try {
            (0 until segments).map { s ->
                async(Dispatchers.IO) {
                    // Integer division splits the bytes with no gaps. For total 10 and 4 segments
                    // the ranges are 0–1, 2–4, 5–6 and 7–9.
                    val start = total * s / segments
                    val end = total * (s + 1) / segments - 1
                    var last: Exception? = null
                    var attempt = 0
                    // Each segment gets retry+1 tries. A failing segment records its error while
                    // the others keep running, and the merge is skipped if any segment failed.
                    while (attempt <= retry) {
                        try { fetchRange(urls, start, end, segs[s], onBytes); return@async }
                        catch (e: Exception) {
                            last = e
                            if (e.isThrottled()) {
                                throttledCount.incrementAndGet()
                                // 拉黑该主机：本会话后续文件不再对它分段
                                urls.firstOrNull()?.let { hostNoSegments.add(Http.hostOf(it)) }
                                // Passes attempt+1 so the first throttled try waits 1 s, the same
                                // schedule as the whole-file path.
                                backoff(e, attempt + 1, isWhole = false)
                            } else if (attempt < retry) {
                                Thread.sleep(300L * (attempt + 1).toLong())
                            }
                        }
                        attempt++
                    }
                    errs.add(last ?: IOException("分片 $s 失败"))
                }
            }.forEach { it.await() }
        } finally {
            segmentsInFlight.addAndGet(-segments)
        }
        // Only the first error is returned. downloadUnit checks it alone to decide whether to
        // blacklist the host.
        if (errs.isNotEmpty()) return@coroutineScope errs.first()

        // 合并到 .part 临时文件 → 全部成功再 rename。
        val tmp = File(parentDir, "$base.part")
        try {
            tmp.delete()
            BufferedOutputStream(tmp.outputStream(), 8192).use { out ->
                for (f in segs) {
                    // A missing or empty segment aborts the merge, and the catch below deletes the
                    // partial .part file.
                    if (!f.isFile || f.length() == 0L) throw IOException("分片缺失")
                    f.inputStream().buffered().use { it.copyTo(out, bufferSize = 65536) }
                }
            }
            // The merged length must equal task.size exactly before the hash is checked.
            if (tmp.length() != total) {
                val sz = tmp.length()
                throw IOException("合并后大小不对（$sz / $total）")
            }
            val sha1 = task.sha1
            if (!sha1.isNullOrBlank()) {
                val actual = Http.sha1Of(tmp)
                if (actual == null || !actual.equals(task.sha1, ignoreCase = true)) {
                    throw IOException("哈希校验失败")
                }
            }
            // The destination is replaced only after the size and hash checks pass.
            val dest = File(task.destPath); dest.delete()
            if (!tmp.renameTo(dest)) { tmp.copyTo(dest, overwrite = true); tmp.delete() }
            null
        } catch (e: Exception) {
            tmp.delete()
            // Returns the exception as the result. In every case the finally block deletes all
            // segment files.
            e
        } finally { segs.forEach { it.delete() } }
    }

    /** 单文件应该用几段。1 = 整文件；>1 = 该文件抓时开几根 HTTP 连接 */
    private fun planSegments(task: DownloadTask): Int {
        // The checks run from cheapest to costliest, so the network probe runs only when every
        // local condition allows a split.
        if (!accelerate) return 1
        if (connectionsPerFile <= 1) return 1
        // 小文件直接走单线程
        if (task.size < segmentThreshold) return 1
        // 这次会话已拉黑这个主机的分段
        val first = task.candidates().firstOrNull() ?: return 1
        // At planning time this set holds only hosts blacklisted by earlier downloadAll calls on
        // this instance.
        if (Http.hostOf(first) in hostNoSegments) return 1
        // 样本带宽够高就不分段
        if (measuredMbps >= segmentSpeedThresholdMbps) return 1
        // 服务器支持 Range 才能分段
        return if (rangeSupport.getOrPut(Http.hostOf(first)) { probeRangeSupport(first) }) {
            connectionsPerFile
        } else 1
    }

    /**
     * 探测服务器对 Range 的支持：请求 bytes=0-0，回 206 才算支持；出错一律按不支持。
     */
    private fun probeRangeSupport(url: String): Boolean = try {
        // Asks for only the first byte; only a 206 reply counts as Range support.
        val req = Request.Builder().url(url).header("User-Agent", "CyanLauncher/1.0.0 (Android; +https://launcher.example)")
            .header("Range", "bytes=0-0").build()
        Http.client.newCall(req).execute().use { resp ->
            resp.code == 206
        }
    } catch (_: Exception) { false }

    /**
     * Returns null when the header is missing or is not an integer.
     */
    private fun Response.retryAfterSeconds(): Int? =
        header("Retry-After")?.toIntOrNull()

    /**
     * Called under each worker's throttle lock for every chunk; it feeds both the running total
     * and the one-second speed window.
     */
    private fun tick(len: Long) {
        downloadedBytes.addAndGet(len)
        val wb = windowBytes.addAndGet(len)
        val now = System.currentTimeMillis()
        val ws = windowStart.get()
        val elapsed = now - ws
        // compareAndSet lets only one thread close a window. Example: 3145728 bytes over 1500 ms
        // sets lastSpeed to 2097152 B/s.
        if (elapsed >= 1000 && windowStart.compareAndSet(ws, now)) {
            lastSpeed.set(wb * 1000 / maxOf(1L, elapsed))
            windowBytes.set(0)
        }
    }

    /**
     * Each field is read separately, so the snapshot is not atomic across fields.
     */
    fun stats(): DownloadStats = DownloadStats(
        segmentsInFlight.get(),
        acceleratedFiles.get(),
        throttledCount.get(),
        lastSpeed.get(),
    )
    /**
     * The running total includes bytes from failed attempts and from segments that were later
     * thrown away.
     */
    val bytes: Long get() = downloadedBytes.get()
    /**
     * Holds the rate from the last closed window; it does not change until the next window closes.
     */
    val bytesPerSecond: Long get() = lastSpeed.get()
}
