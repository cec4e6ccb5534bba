/*
 * Installs game versions and inspects the ones already on disk under the GamePaths layout. A
 * typical install runs fetchManifest, then fetchVersionJson for one entry, then install. install
 * plans download tasks, runs them through a Downloader, unpacks native jars with extractZip,
 * fetches assets and writes a .cal-installed marker into the version directory. localVersions and
 * isInstalled read that marker back, falling back to the json and jar files for directories
 * without one. missingFor re-plans the same tasks to find files that need downloading again, and
 * loadLocalVersion resolves inheritance for launching.
 */
package com.bratefen.cyanlauncher.net

import com.bratefen.cyanlauncher.core.AndroidJvmProfile
import com.bratefen.cyanlauncher.core.DownloadPlanner
import com.bratefen.cyanlauncher.core.DownloadSource
import com.bratefen.cyanlauncher.core.DownloadKind
import com.bratefen.cyanlauncher.core.DownloadTask
import com.bratefen.cyanlauncher.core.GamePaths
import com.bratefen.cyanlauncher.core.Natives
import com.bratefen.cyanlauncher.core.SourceRewriter
import com.bratefen.cyanlauncher.core.VersionInheritance
import com.bratefen.cyanlauncher.core.VersionJson
import com.bratefen.cyanlauncher.core.VersionJsonParser
import com.bratefen.cyanlauncher.core.VersionListSource
import com.bratefen.cyanlauncher.core.VersionManifest

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 游戏版本的安装与本地管理.
 */
object GameApi {
    /** 按 JVM 档位选内置运行时的 java 路径 */
    fun defaultJavaPath(paths: GamePaths, profile: AndroidJvmProfile): String {
        // Only PERFORMANCE and COMPAT get their own runtime; every other profile falls through to
        // jre17.
        val jre = when (profile) {
            AndroidJvmProfile.PERFORMANCE -> "jre21"
            AndroidJvmProfile.COMPAT -> "jre8"
            else -> "jre17"
        }
        // The path is built, not checked: with runtimeDir "/r" and COMPAT the result is
        // "/r/jre8/bin/java" even if no such file exists.
        return "${paths.runtimeDir}/$jre/bin/java"
    }

    /**
     * 解压 zip 到目标目录, 跳过目录项、META-INF、排除前缀与可疑路径; 返回解出的条目名, 出错返回空表.
     */
    fun extractZip(zip: File, destDir: File, exclude: List<String>): List<String> {
        val out = ArrayList<String>()
        // The target directory is created before the zip is opened, so it exists even when
        // extraction fails.
        destDir.mkdirs()
        try {
            // Files written before an exception stay on disk, but the catch below drops the list
            // of their names.
            ZipInputStream(BufferedInputStream(FileInputStream(zip), 8192)).use { zis ->
                while (true) {
                    val entry = zis.nextEntry ?: break
                    val name = entry.name
                    if (entry.isDirectory) continue
                    // Any name that begins with META-INF is skipped, not only entries inside the
                    // META-INF/ folder.
                    if (name.startsWith("META-INF/") || name.startsWith("META-INF")) continue
                    // Exclusion is a plain prefix match on the raw entry name; an empty list
                    // excludes nothing.
                    if (exclude.any { name.startsWith(it) }) continue
                    // 防止路径穿越
                    if (name.contains("..") || name.startsWith("/")) continue
                    // Entries that reach this point contain no ".." anywhere and do not start with
                    // "/", so a name like "a..b.so" is also skipped.
                    val target = File(destDir, name)
                    target.parentFile?.mkdirs()
                    // An existing file with the same name is overwritten; install relies on this
                    // to let later jars replace earlier ones.
                    FileOutputStream(target).use { zis.copyTo(it) }
                    // Names are recorded as they appear in the zip, relative to destDir, not as
                    // full paths.
                    out.add(name)
                }
            }
        } catch (e: Exception) {
            // 出错时（如 jar 不完整）返回空表，调用方记为失败
            return emptyList()
        }
        return out
    }

    /** 按原生库 jar 文件名找对应库声明的解压排除项 */
    private fun nativesExcludeFor(version: VersionJson, fileName: String): List<String> {
        // A library matches when the last segment of its artifact path equals fileName; without an
        // artifact, only the first classifier's path is compared. The first matching library wins.
        val lib = version.libraries.firstOrNull { lib ->
            val path = lib.downloads?.artifact?.path
                ?: lib.downloads?.classifiers?.values?.firstOrNull()?.path
            path?.substringAfterLast('/') == fileName
        }
        // No matching library, or one without extract rules, gives an empty list.
        return lib?.extract?.exclude ?: emptyList()
    }

    /** 本地已装版本: 扫描 versions 目录 */
    fun localVersions(paths: GamePaths): List<LocalVersion> {
        val base = File(paths.versionsDir)
        if (!base.isDirectory) return emptyList()
        // A null listing, such as an unreadable directory, is treated as having no versions.
        val dirs = base.listFiles()?.filter { it.isDirectory } ?: return emptyList()
        val out = ArrayList<LocalVersion>()
        for (dir in dirs) {
            val id = dir.name
            val jsonFile = File(dir, "$id.json")
            // A directory counts as a version only if it holds a json named after the directory,
            // e.g. versions/1.20/1.20.json.
            if (!jsonFile.isFile) continue
            // A json that fails to parse still produces an entry; the last constructor argument
            // flags it, and ids fall back to the directory name.
            val parsed = try {
                VersionJsonParser.parseVersion(jsonFile.readText())
            } catch (e: Throwable) {
                null
            }
            // 加载器版本继承自父版本: inheritsFrom 优先, 缺失再退 jar / 目录名
            val versionId = parsed?.inheritsFrom ?: parsed?.jar ?: id
            // 记录安装完成时间(哨兵标记), 旧版本无标记则退到 json 修改时间
            val installMark = File(dir, ".cal-installed")
            val installedAt = if (installMark.isFile) installMark.lastModified() else jsonFile.lastModified()
            // 完整性按该版本自身解析出的 jar 算
            val jar = parsed?.jar ?: id
            out.add(
                LocalVersion(
                    id,
                    versionId,
                    jsonFile,
                    installedAt,
                    File(paths.versionJar(jar)).isFile,
                    parsed == null
                )
            )
        }
        // Newest installs come first, ordered by marker time or json time.
        out.sortByDescending { it.installedAt }
        return out
    }

    /** 判定某版本是否已安装: 优先看安装哨兵标记 .cal-installed, 老版本读 json+jar */
    fun isInstalled(paths: GamePaths, id: String, parsed: VersionJson?): Boolean {
        // Only the marker's presence is checked, so a marker that install wrote with ok=false
        // still counts as installed.
        if (File(paths.versionDir(id), ".cal-installed").isFile) return true
        // 老版本(没哨兵)退到 json 存在 + jar 存在的判定
        if (!File(paths.versionJson(id)).isFile) return false
        // 有 jar 字段按 jar 字段算, 否则按 id 自身的 jar 算
        val jar = parsed?.jar ?: id
        return File(paths.versionJar(jar)).isFile
    }

    /**
     * 列出该版本缺失或校验不通过(sha1/大小)的下载任务.
     */
    fun missingFor(
        paths: GamePaths, id: String, parsed: VersionJson,
        abi: String = "arm64",
        downloadSource: DownloadSource = DownloadSource.MOJANG
    ): List<DownloadTask> {
        // 完整性按该版本自身解析出的 jar 算
        val jar = parsed.jar ?: id
        // Passing the resolved jar as versionOverride makes the planned client jar path match the
        // one checked by isInstalled.
        val tasks = DownloadPlanner.plan(
            parsed, paths, downloadSource, arch = abi, versionOverride = jar
        )
        // 只保留校验不通过的(缺失/sha1 不符)
        return tasks.filter { !Http.isIntact(File(it.destPath), it.sha1, it.size) }
    }

    /** 原生库目录健康度: 文件数与 arm64 库数 */
    fun nativesHealth(paths: GamePaths, id: String): NativesHealth {
        val dir = File(paths.nativesDir(id))
        // A missing directory reports zero files and exists=false, unlike an existing but empty
        // directory.
        if (!dir.isDirectory) return NativesHealth(0, 0, false)
        // The walk is recursive, so files in subdirectories are counted too.
        val files = dir.walkTopDown()
            .filter { it.isFile }
            .toList()
        // 文件名含 arm64/aarch64, 或 .so 且 ELF 头为 AArch64 的都算 arm64
        val arm64 = files.count { it.name.contains("arm64") || it.name.contains("aarch64") || (it.name.endsWith(".so") && isElfArm64(it)) }
        return NativesHealth(files.size, arm64, true)
    }

    /** 粗判 ELF arm64: 读 e_machine (偏移 18, 2 字节小端) */
    private fun isElfArm64(file: File): Boolean {
        return try {
            file.inputStream().use { stream ->
                val header = ByteArray(20)
                // A single read can return fewer than 20 bytes even for a larger file; any short
                // read gives false.
                val n = stream.read(header)
                if (n < 20) return false
                // ELF magic
                if (header[0] != 0x7f.toByte() || header[1] != 'E'.code.toByte()) return false
                // e_machine at offset 18 (little-endian)
                val em = (header[18].toInt() and 0xff) or ((header[19].toInt() and 0xff) shl 8)
                em == 0xb7  // EM_AARCH64
            }
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * 加载已安装版本并解析继承, 拿到启动器真正要用的归一化 VersionJson.
     * 不存在/解析失败时抛异常.
     */
    fun loadLocalVersion(paths: GamePaths, id: String): VersionJson {
        // The lookup yields null for a missing or unparsable json, and resolve then throws.
        return VersionInheritance.resolve(id) {
            // The lambda is given a version id and looks up that id's own json file.
            val f = File(paths.versionJson(it))
            if (f.isFile) runCatching { VersionJsonParser.parseVersion(f.readText()) }.getOrNull() else null
        }
    }

    /** 取一份版本列表; 清单为空时抛错 */
    suspend fun fetchManifest(source: VersionListSource, customBase: String? = null): VersionManifest {
        // The URL comes from the source id plus the optional custom base.
        val url = VersionListSource.Companion.urlOf(source.id, customBase)
        val text = Http.getText(url)
        val manifest = VersionJsonParser.parseManifest(text)
        // A manifest that parses but lists no versions is rejected with an IllegalStateException
        // that names the URL; network and parse errors propagate unchanged.
        if (manifest.versions.isNotEmpty()) return manifest
        error("版本清单为空: $url")
    }

    /**
     * Downloads a version json, possibly through a mirror URL chosen by SourceRewriter, retries
     * once against rawUrl, then parses it and passes it through requireId with the expected
     * versionId.
     */
    suspend fun fetchVersionJson(
        versionId: String,
        rawUrl: String,
        source: VersionListSource
    ): VersionJson {
        val url = SourceRewriter.versionJsonUrl(versionId, rawUrl, source)
        // 镜像失败回退官方 raw 外链
        val text = try {
            Http.getText(url)
        } catch (e: Throwable) {
            // When no rewrite took place, retrying the same URL is pointless, so the first error
            // is rethrown.
            if (url == rawUrl) throw e
            // If the fallback fails too, its exception propagates and the mirror's error is lost.
            Http.getText(rawUrl)
        }
        val vj = VersionJsonParser.parseVersion(text)
        return VersionJsonParser.requireId(vj, versionId)
    }

    /**
     * 一键安装 = 一站式: 下载 client/libs/natives/资源 + 解压 natives +
     * 写 .cal-installed. 全程在 IO 调度器上执行, 返回安装结果摘要.
     * @param threads 下载线程
     * @param onStage 阶段说明回调(用于进度条文案)
     * @param withAssets 是否一并下载游戏资源(默认是)
     * @param connectionsPerFile 单文件最多连接数
     * @param segmentThresholdMb 多连接分片阈值(MB)
     * @param measuredMbps 测速得到的网速估计(Mbps)
     */
    suspend fun install(
        versionId: String,
        version: VersionJson,
        paths: GamePaths,
        downloadSource: DownloadSource,
        customBase: String = "",
        osArch: String,
        threads: Int,
        speedLimitKbps: Int,
        withAssets: Boolean = true,
        listener: DownloadListener? = null,
        onStage: (String) -> Unit = {},
        accelerate: Boolean = true,
        connectionsPerFile: Int = 4,
        segmentThresholdMb: Int = 4,
        measuredMbps: Double = 0.0,
        onDownloader: ((Downloader) -> Unit)? = null
    ): InstallResult = withContext(Dispatchers.IO) {
        val started = System.currentTimeMillis()
        // The jar name falls back from the json's jar field, to its id, to the versionId argument.
        val jar = version.jar ?: version.id ?: versionId
        onStage("准备下载文件…")
        val tasks = DownloadPlanner.plan(version, paths, downloadSource, customBase, osArch, jar)
        val native = tasks.count { it.isNative }
        val arm64Natives = tasks.count { it.kind == DownloadKind.NATIVE_ARM64 }
        onStage("下载游戏文件（${tasks.size} 个, 其中原生库 $native）…")
        // onStart receives only the main task count; the asset downloader created later reuses the
        // listener without another onStart call.
        listener?.onStart(tasks.size)
        val dl = Downloader(
            threads = threads, speedLimitKbps = speedLimitKbps, listener = listener, accelerate = accelerate,
            connectionsPerFile = connectionsPerFile, segmentThresholdMb = segmentThresholdMb,
            measuredMbps = measuredMbps
        )
        // 把 Downloader 交给调用方
        onDownloader?.invoke(dl)
        // The list is copied into a mutable one because native and asset failures are appended
        // below.
        val failures = ArrayList<DownloadFailure>(dl.downloadAll(tasks))
        var bytesReceived = dl.bytes
        // 原生库解压: arm64 排在最后, 同名文件由 arm64 覆盖
        onStage("解压原生库…")
        // Natives go into the directory keyed by versionId, not by the jar name.
        val nativeDir = File(paths.nativesDir(versionId))
        nativeDir.mkdirs()
        val natives = ArrayList<String>()
        // Sorting on a Boolean puts false before true, so arm64 jars are extracted last and their
        // files overwrite same-named files from generic native jars.
        for (t in tasks.filter { it.isNative }.sortedBy { it.kind == DownloadKind.NATIVE_ARM64 }) {
            val jarFile = File(t.destPath)
            // Native jars that are not on disk are skipped here without adding a further failure.
            if (!jarFile.isFile) continue
            // 解压出 0 个文件视为失败
            val extracted = extractZip(jarFile, nativeDir, Natives.getCOMMON_EXCLUDE())
            // extractZip returns nothing for a jar it could not read to the end, so a truncated
            // jar is reported like one yielding zero files.
            if (extracted.isEmpty()) {
                // The failure keeps the native task, so it is later counted in libFailed.
                failures.add(
                    DownloadFailure(
                        t,
                        "原生库解压后没有文件（可能下载不完整）",
                        t.url
                    )
                )
            } else {
                natives.addAll(extracted)
            }
        }
        // 资源
        val indexId = version.assetIndex?.id ?: version.assets
        var assetTotal = 0
        var assetFail = 0
        // With withAssets false or no index id, assetTotal and assetFail stay 0.
        if (withAssets && !indexId.isNullOrEmpty()) {
            val indexFile = File(paths.indexFile(indexId))
            // The index is only read here, never fetched, so it must already be present from an
            // earlier step.
            if (!indexFile.isFile) {
                // 资源索引没下载下来 → 资源不全, 记为失败
                failures.add(DownloadFailure(
                    DownloadTask(
                        paths.indexFile(indexId),
                        paths.indexFile(indexId)
                    ),
                    "资源索引没下载成功, 游戏会缺材质与音效",
                    ""
                ))
            } else {
                onStage("统计游戏资源…")
                val aj = runCatching { VersionJsonParser.parseAssetIndex(indexFile.readText()) }.getOrNull()
                if (aj == null) {
                    failures.add(DownloadFailure(
                        DownloadTask(
                            indexFile.absolutePath, indexFile.absolutePath
                        ),
                        "资源索引解析失败", ""
                    ))
                } else {
                val assetTasks = DownloadPlanner.planAssets(aj, paths, downloadSource, customBase)
                onStage("下载游戏资源（${assetTasks.size} 个文件）…")
                // Assets get a second Downloader with the same settings; onDownloader is then
                // called twice during one install.
                val ad = Downloader(
                    threads = threads, speedLimitKbps = speedLimitKbps, listener = listener, accelerate = accelerate,
                    connectionsPerFile = connectionsPerFile, segmentThresholdMb = segmentThresholdMb,
                    measuredMbps = measuredMbps
                )
                onDownloader?.invoke(ad)
                val assetFails = ad.downloadAll(assetTasks)
                assetTotal = assetTasks.size
                // assetFail counts every asset failure, while only the first 20 are kept: 150
                // failed assets give assetFail=150 but add 20 entries.
                assetFail = assetFails.size
                // 资源失败只记录前 20 条
                failures.addAll(
                    assetFails.take(20)
                )
                bytesReceived += ad.bytes
                }
            }
        }
        // 写安装标记: installedAt / id / launcher / ok / natives
        val ok = failures.isEmpty()
        // Errors while writing the marker are swallowed, and the install still returns a result.
        runCatching {
            File(paths.versionDir(versionId)).mkdirs()
            File(paths.versionDir(versionId), ".cal-installed").writeText(
                "installedAt=${System.currentTimeMillis()}\nid=$versionId\nlauncher=CyanLauncher\nok=$ok\nnatives=${natives.size}\n"
            )
        }
        // Extraction failures count here because they carry a native task; asset failures are
        // reported through assetFail.
        val libFailed = failures.count {
            it.task.kind == DownloadKind.LIBRARY ||
                it.task.kind == DownloadKind.NATIVE ||
                it.task.kind == DownloadKind.NATIVE_ARM64 ||
                it.task.kind == DownloadKind.CLIENT_JAR
        }
        onStage("完成")
        // The last field is the elapsed install time in milliseconds since started.
        InstallResult(
            versionId,
            tasks.size,
            libFailed,
            assetFail,
            assetTotal,
            bytesReceived,
            natives.size,
            arm64Natives,
            failures,
            System.currentTimeMillis() - started
        )
    }
}
