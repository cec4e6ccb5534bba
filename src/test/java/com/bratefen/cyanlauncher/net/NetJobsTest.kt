/*
 * Integration tests against local stub servers, started once for the class before any test. The
 * tests install a version from the mirror and verify it, resume an interrupted download, and
 * report a checksum failure. They also search community listings, run the device-code login, and
 * benchmark mirrors.
 */
package com.bratefen.cyanlauncher.net

import com.bratefen.cyanlauncher.core.DownloadKind
import com.bratefen.cyanlauncher.core.DownloadSource
import com.bratefen.cyanlauncher.core.DownloadTask
import com.bratefen.cyanlauncher.core.GamePaths
import com.bratefen.cyanlauncher.core.VersionJsonParser
import com.bratefen.cyanlauncher.core.VersionListSource
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import stubs.StubServers

class NetJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() {
            // The host mapping returned by startAll is set as a system property before any
            // request, so the client code finds the stub servers.
            System.setProperty("cyanlauncher.hosts", StubServers.startAll())
        }
    }

    /**
     * get() reads the mirror base again on each access instead of storing it.
     */
    private val mirror get() = StubServers.mirrorBase()

    @Test
    fun installsAVersionFromTheMirrorAndVerifiesIt() = runBlocking {
        // Each run installs into a fresh temporary game directory.
        val paths = GamePaths(Files.createTempDirectory("game").toString())
        val manifest = GameApi.fetchManifest(VersionListSource.CUSTOM, StubServers.manifestUrl())
        val entry = manifest.versions.first { it.type == "release" }
        val id = entry.id!!
        val json = GameApi.fetchVersionJson(id, entry.url!!, VersionListSource.CUSTOM)
        // The version JSON is written to the path that the install and check functions look up.
        File(paths.versionJson(id)).apply { parentFile.mkdirs() }.writeText(VersionJsonParser.gson.toJson(json))
        val stages = mutableListOf<String>()
        // The stage callback records each stage name, and the last one is checked below.
        val result = GameApi.install(id, json, paths, DownloadSource.CUSTOM, mirror, "arm64", 4, 0, onStage = { stages += it })
        assertTrue(result.summary(), result.ok)
        assertTrue(result.nativesExtracted > 0 && result.assetFiles > 0)
        assertEquals("完成", stages.last())
        assertTrue(GameApi.isInstalled(paths, id, json))
        assertEquals(listOf(id), GameApi.localVersions(paths).map { it.id })
        assertTrue(GameApi.nativesHealth(paths, id).ready)
        // Right after install, nothing is reported missing.
        assertTrue(GameApi.missingFor(paths, id, json, downloadSource = DownloadSource.CUSTOM).isEmpty())
        val lib = File(paths.librariesDir).walkTopDown().first { it.isFile && it.name.endsWith(".jar") }
        // Appending bytes changes the jar's size and hash, so missingFor reports exactly this one
        // file.
        lib.appendText("broken")
        assertEquals(listOf(lib.absolutePath), GameApi.missingFor(paths, id, json, downloadSource = DownloadSource.CUSTOM).map { File(it.destPath).absolutePath })
    }

    @Test
    fun downloaderResumesChecksAndReportsFailures() = runBlocking {
        val dir = Files.createTempDirectory("dl").toFile()
        val manifest = GameApi.fetchManifest(VersionListSource.CUSTOM, StubServers.manifestUrl())
        val json = GameApi.fetchVersionJson(manifest.versions[0].id!!, manifest.versions[0].url!!, VersionListSource.CUSTOM)
        val client = json.downloads!!.getValue("client")
        // Rebuilds the client URL on the mirror, keeping the path that follows ".com".
        val url = "$mirror" + client.url!!.substringAfter(".com")
        val full = Http.client.newCall(okhttp3.Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        val dest = File(dir, "client.jar")
        // A .part file holding the first 1000 bytes acts as an interrupted download. The test then
        // expects the full file, so the downloader must resume or replace it correctly.
        File(dir, "client.jar.part").writeBytes(full.copyOf(1000))
        val done = mutableListOf<Int>()
        val listener = object : DownloadListener {
            override fun onStart(total: Int) {}
            override fun onProgress(current: Int, total: Int, bytesRead: Long, totalBytes: Long, fileName: String?) {}
            override fun onError(task: DownloadTask?, error: Exception?) {}
            // Elapsed time is reduced to 0 when under a minute, so the expected list stays fixed.
            override fun onDone(total: Int, done0: Int, failed: Int, elapsedMillis: Long) { done += listOf(total, done0, failed, if (elapsedMillis < 60_000) 0 else -1) }
        }
        val tasks = listOf(
            DownloadTask(url, dest.path, client.sha1, client.size ?: 0, DownloadKind.CLIENT_JAR, "client"),
            DownloadTask(url, File(dir, "bad.jar").path, "0".repeat(40), 0, DownloadKind.OTHER, "bad"),
        )
        // downloadAll returns the failed tasks instead of throwing.
        val failures = Downloader(2, 0, listener, accelerate = false).downloadAll(tasks)
        assertTrue(full.contentEquals(dest.readBytes()))
        assertEquals(listOf("bad"), failures.map { it.task.label })
        // The four recorded entries show that onDone fired exactly once.
        assertEquals(listOf(2, 2, 1, 0), done)
        // The failed download leaves no file behind.
        assertFalse(File(dir, "bad.jar").exists())
    }

    @Test
    fun communitySearchAndFilesFromModrinthAndCurseForge() = runBlocking {
        // The Fabric loader filter must limit results to mods that list fabric.
        val mods = ModrinthApi.search(ResourceCategory.MOD, "", loader = "Fabric")
        assertTrue(mods.isNotEmpty() && mods.all { it.projectType == "mod" && "fabric" in it.loaders })
        val files = ModrinthApi.files(mods[0].id, mods[0].gameVersions.first(), "fabric")
        assertTrue(files.isNotEmpty() && files.all { mods[0].gameVersions.first() in it.gameVersions })
        assertTrue(ModrinthApi.ping())
        // CurseForge search fails without an API key, and also with an empty one.
        assertTrue(runCatching { CurseForgeApi.search(null, ResourceCategory.MOD, "") }.isFailure)
        assertTrue(runCatching { CurseForgeApi.search("", ResourceCategory.MOD, "") }.isFailure)
        val shaders = CurseForgeApi.search("key", ResourceCategory.SHADER, "")
        assertTrue(shaders.isNotEmpty() && shaders.all { it.source == CommunitySource.CURSEFORGE && it.projectType == "shader" })
        // The query string and path are dropped, leaving the last path segment.
        assertEquals("sodium.jar", "https://cdn.example/data/sodium.jar?x=1".fileNameOf())
        // The "/" in the version becomes "_" so the name stays a single file name.
        assertEquals("Sodium-0.5_1-fabric.jar", FilenameFormat.format("{name}-{version}-{loader}", "Sodium", "0.5/1", "fabric", "1.20.1", "s.jar"))
        assertEquals("mods", ResourceCategory.targetDir("mod"))
        // Modpacks map to an empty target directory.
        assertEquals("", ResourceCategory.targetDir("modpack"))
    }

    @Test
    fun microsoftDeviceCodeLoginEndsInASelectedMicrosoftAccount() = runBlocking {
        var code: MicrosoftAuth.DeviceCode? = null
        var waits = 0
        // The first callback receives the device code and the second counts polling waits, so the
        // checks show that both ran.
        val account = MicrosoftAuth.login("client-id", { code = it }, { waits++ })
        assertTrue(code!!.userCode.isNotBlank())
        assertTrue(waits > 0)
        assertEquals("microsoft", account.type)
        assertEquals("msa", account.toAuthInfo().userType)
        assertFalse(account.expired)
    }

    @Test
    fun mirrorBenchPicksTheFastestWorkingSource() = runBlocking {
        // Clearing the cache makes the benchmark measure instead of returning an earlier result.
        MirrorBench.clearCache()
        val report = MirrorBench.measure(listOf(DownloadSource.CUSTOM, DownloadSource.BMCLAPI), mirror, 4096)
        assertTrue(report.results.all { it.ok })
        assertTrue(report.best in listOf(DownloadSource.CUSTOM, DownloadSource.BMCLAPI))
        // With auto selection off, pick returns the given source unchanged.
        assertEquals(DownloadSource.MOJANG, MirrorBench.pick(DownloadSource.MOJANG, autoEnabled = false))
    }
}
