package com.bratefen.cyanlauncher.net

import java.io.File
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/** The one HTTP client and the file checks the downloads share. */
object Http {
    private const val UA = "CyanLauncher/1.0.0 (Android; +https://launcher.example)"

    /**
     * The system property `cyanlauncher.hosts` (`host=http://127.0.0.1:port,…`) sends requests for a
     * listed host to that base; unset, requests go where their URL says.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val req = chain.request()
            val to = System.getProperty("cyanlauncher.hosts").orEmpty().split(',')
                .firstOrNull { it.substringBefore('=').trim() == req.url.host }
                ?.substringAfter('=')?.trim()?.toHttpUrl()
            chain.proceed(
                if (to == null) req
                else req.newBuilder().url(req.url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()).build()
            )
        }
        .build()

    /** The file exists and its sha1 matches; without a sha1, a positive size must match instead. */
    fun isIntact(file: File, sha1: String?, size: Long): Boolean {
        if (!file.isFile) return false
        if (!sha1.isNullOrBlank()) return sha1Of(file).equals(sha1, ignoreCase = true)
        return size <= 0 || file.length() == size
    }

    fun hostOf(url: String): String = url.toHttpUrlOrNull()?.host ?: ""

    /** Lower-case hex SHA-1, or null on an I/O error. */
    fun sha1Of(file: File): String? = runCatching {
        val md = MessageDigest.getInstance("SHA-1")
        file.inputStream().use { input ->
            val buf = ByteArray(65536)
            while (true) {
                val n = input.read(buf)
                if (n <= 0) break
                md.update(buf, 0, n)
            }
        }
        md.digest().joinToString("") { "%02x".format(it) }
    }.getOrNull()

    /** GET as text; a non-2xx answer throws. */
    suspend fun getText(url: String): String = withContext(Dispatchers.IO) {
        val req = Request.Builder().url(url).header("User-Agent", UA).build()
        client.newCall(req).execute().use { resp ->
            val body = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) throw IOException("HTTP ${resp.code}")
            body
        }
    }

    /** Reads the first [bytes] bytes with a Range request; null when the request fails. */
    fun probeRange(url: String, bytes: Long): ProbeResult? = runCatching {
        val req = Request.Builder().url(url).header("User-Agent", UA).header("Range", "bytes=0-${bytes - 1}").build()
        val start = System.currentTimeMillis()
        client.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) return@runCatching null
            var read = 0L
            resp.body?.byteStream()?.use { input ->
                val buf = ByteArray(65536)
                while (read < bytes) {
                    val n = input.read(buf)
                    if (n <= 0) break
                    read += n
                }
            }
            ProbeResult(read, System.currentTimeMillis() - start)
        }
    }.getOrNull()
}

/** The file name of a download URL, without any query. */
fun String.fileNameOf(): String = substringBefore('?').substringAfterLast('/')
