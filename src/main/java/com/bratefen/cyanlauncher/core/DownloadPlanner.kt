/*
 * Turns a parsed version description into an ordered list of download tasks with no repeated
 * destination, and filters the version manifest. plan visits the client jar, the logging config,
 * the libraries and natives, the arm64 supplement natives and then the asset index, adding each
 * task through planAdd into one map keyed by destination path. planAssets separately maps every
 * asset-index object to a download addressed by its content hash. Apart from the arm64
 * supplements, each URL goes through SourceRewriter and keeps the address from before rewriting as
 * its fallback.
 */
package com.bratefen.cyanlauncher.core

/**
 * 下载规划器：由版本 JSON/资源索引 生成 [DownloadTask] 列表。
 */
object DownloadPlanner {

    /** 按类型与名称过滤版本清单。*/
    fun filterVersions(
        manifest: VersionManifest,
        includeRelease: Boolean = true,
        includeSnapshot: Boolean = true,
        includeOld: Boolean = false,
        nameFilter: String = "",
    ): List<ManifestVersion> = manifest.versions
        .filter { it.id != null }
        .filter {
            // The first matching branch decides, so a version flagged both release and snapshot
            // follows includeRelease; entries of none of these kinds are always kept.
            when {
                it.isRelease -> includeRelease
                it.isSnapshot -> includeSnapshot
                it.isOld -> includeOld
                else -> true
            }
        }
        .filter { nameFilter.isBlank() || it.id!!.contains(nameFilter, ignoreCase = true) }


    /**
     * 生成下载任务列表。
     * @param source 下载源
     * @param mirror 传给 [SourceRewriter] 的镜像参数
     * @param arch 本机架构
     * @param versionOverride 指定时 client jar 使用此 id 代替 json.id
     */
    fun plan(
        json: VersionJson,
        paths: GamePaths,
        source: DownloadSource,
        mirror: String = "",
        arch: String = "arm64",
        versionOverride: String? = null,
        includeAssets: Boolean = true,
        withArm64: Boolean = true,
    ): List<DownloadTask> {
        // Rules and native classifiers are evaluated as Linux on Android with the caller's
        // architecture.
        val ctx = RuleContext(osName = "linux", osVersion = "Android", osArch = arch)
        val tasks = LinkedHashMap<String, DownloadTask>() // destPath 去重

        // 1) client.jar
        json.downloads?.get("client")?.let { c ->
            val id = versionOverride ?: json.id
            // A missing client URL, or a null id from both versionOverride and json.id, skips the
            // jar entirely.
            if (c.url != null && id != null) {
                planAdd(tasks, DownloadTask(
                    url = SourceRewriter.rewrite(c.url, source, mirror),
                    destPath = paths.versionJar(id),
                    sha1 = c.sha1, size = c.size ?: 0, kind = DownloadKind.CLIENT_JAR, label = "$id.jar",
                    fallbackUrl = c.url,
                ))
            }
        }

        // 2) 日志配置
        json.logging?.client?.let { la ->
            val a = la.file
            // A path on the logging file wins and places it under the libraries tree; only without
            // a path does the id choose the log config location.
            val logDestPath = a?.path?.let { paths.libraryPath(it) } ?: a?.id?.let { paths.logConfigFile(it) }
            if (a?.url != null && logDestPath != null) {
                // When the file has no id, the label falls back to the destination's file name.
                planAdd(tasks, DownloadTask(SourceRewriter.rewrite(a.url, source, mirror), logDestPath, a.sha1, a.size ?: 0,
                    DownloadKind.LOGGING, a.id ?: logDestPath.substringAfterLast('/'), a.url))
            }
        }

        // 3) 库与 natives（natives 优先取 classifiers）
        // 非 arm64 natives 仅当尚无同 artifact 的 arm64 补包时添加
        val arm64List = if (withArm64) Natives.arm64Supplement(json.libraries, ctx) else emptyList()
        // Artifact keys of the supplement coordinates, used below to drop non-arm64 natives of the
        // same artifact.
        val arm64Artifacts = arm64List.map(VersionInheritance::artifactKeyOf).toHashSet()
        for (lib in json.libraries) {
            val name = lib.name ?: continue
            if (!Rules.libraryAllowed(lib, ctx)) continue
            // Names that MavenName cannot parse skip the library instead of failing the whole
            // plan.
            val mn = runCatching { MavenName.parse(name) }.getOrNull() ?: continue
            val nativeClassifier = lib.natives?.get("linux")
            if (!nativeClassifier.isNullOrEmpty()) {
                val suffix = RuleContext.classifierSuffix(arch)
                val classifiers = lib.downloads?.classifiers ?: emptyMap()
                // Lookup order is arch-suffixed, then plain, then "-arm64"; distinct removes
                // repeats when the suffix is empty or equals "-arm64", and the first key present
                // in classifiers wins.
                val chosenKey = listOf(nativeClassifier + suffix, nativeClassifier, "$nativeClassifier-arm64")
                    .distinct()
                    .firstNotNullOfOrNull { key -> classifiers[key]?.let { key to it } }
                val artifact = chosenKey?.second
                val path = artifact?.path
                    ?: mn.copy(classifier = chosenKey?.first ?: (nativeClassifier + suffix)).toPath()
                val url = artifact?.url
                    ?: "${(lib.url ?: "https://libraries.minecraft.net/").trimEnd('/')}/$path"
                // The kind is arm64 only when the chosen key names arm64, so a synthesized path is
                // treated as a plain native.
                val isArm64 = chosenKey?.first?.contains("arm64") == true
                planAdd(tasks, DownloadTask(SourceRewriter.rewrite(url, source, mirror), paths.libraryPath(path),
                    artifact?.sha1, artifact?.size ?: 0, if (isArm64) DownloadKind.NATIVE_ARM64 else DownloadKind.NATIVE,
                    path.substringAfterLast('/'), url))
            } else {
                // Libraries without a natives map may still be natives according to the classifier
                // in their own name.
                val mnc = Natives.nativeClassifierOf(name)
                if (mnc != null) {
                    val path = lib.downloads?.artifact?.path ?: mn.toPath()
                    val isArm64 = mnc.contains("arm64")
                    // - 非 arm64 natives：若该 artifact 已有 arm64 补包则跳过
                    // - arm64 natives：始终下载
                    val skipOrigin = !isArm64 && arm64Artifacts.contains(VersionInheritance.artifactKeyOf(name))
                    if (!skipOrigin) {
                        val url = lib.downloads?.artifact?.url
                            ?: "${(lib.url ?: "https://libraries.minecraft.net/").trimEnd('/')}/$path"
                        planAdd(tasks, DownloadTask(SourceRewriter.rewrite(url, source, mirror), paths.libraryPath(path),
                            lib.downloads?.artifact?.sha1, lib.downloads?.artifact?.size ?: 0,
                            if (isArm64) DownloadKind.NATIVE_ARM64 else DownloadKind.NATIVE, path.substringAfterLast('/'), url))
                    }
                } else {
                    val path = lib.downloads?.artifact?.path ?: mn.toPath()
                    val url = lib.downloads?.artifact?.url
                        ?: "${(lib.url ?: "https://libraries.minecraft.net/").trimEnd('/')}/$path"
                    planAdd(tasks, DownloadTask(SourceRewriter.rewrite(url, source, mirror), paths.libraryPath(path),
                        lib.downloads?.artifact?.sha1, lib.downloads?.artifact?.size ?: 0,
                        DownloadKind.LIBRARY, path.substringAfterLast('/'), url))
                }
            }
        }

        // 4) arm64 补充 natives
        val arm64Base = Natives.mavenBaseFor(source, mirror)
        // These run after the library loop, so a supplement replaces any earlier task with the
        // same destination; they carry no checksum or fallback, and the URL comes from the
        // mirror-aware base.
        for (coord in arm64List) {
            val rel = Natives.relativePathOf(coord)
            val fallback = "$arm64Base/$rel"
            val dest = paths.libraryPath(rel)
            planAdd(tasks, DownloadTask(fallback, dest, null, 0, DownloadKind.NATIVE_ARM64, rel.substringAfterLast('/'), null))
        }

        // 5) 资源索引
        val ai = json.assetIndex
        if (includeAssets && ai?.url != null) {
            // The index id falls back to json.assets, and an empty result skips the index.
            val id = ai.id ?: json.assets
            if (!id.isNullOrEmpty()) {
                planAdd(tasks, DownloadTask(SourceRewriter.rewrite(ai.url, source, mirror), paths.indexFile(id), ai.sha1, ai.size ?: 0,
                    DownloadKind.ASSET_INDEX, "$id.json", ai.url))
            }
        }

        // Order follows the first insertion of each destination path.
        return tasks.values.toList()
    }

    private fun planAdd(map: MutableMap<String, DownloadTask>, task: DownloadTask) {
        // Blank destinations are dropped; a repeated path overwrites the task but keeps the
        // original position in the LinkedHashMap.
        if (task.destPath.isNotBlank()) map[task.destPath] = task
    }

    /** 按资源清单生成资源对象下载任务。 */
    fun planAssets(json: AssetIndexJson, paths: GamePaths, source: DownloadSource, mirror: String = "", skipSlashKeys: Boolean = false): List<DownloadTask> {
        return json.objects.mapNotNull { (key, o) ->
            val hash = o.hash ?: return@mapNotNull null
            // With skipSlashKeys, nested keys such as "a/b.png" produce no task.
            if (skipSlashKeys && key.contains("/")) return@mapNotNull null   // 跳过含 / 的键
            // Objects are stored under a two-character hash prefix: hash "ab12…" maps to
            // ".../ab/ab12…", and the hash also serves as the sha1 for verification.
            val prefix = hash.substring(0, 2)
            val original = "https://resources.download.minecraft.net/$prefix/$hash"
            DownloadTask(
                url = SourceRewriter.rewrite(original, source, mirror),
                destPath = paths.objectPath(hash), sha1 = hash, size = o.size ?: 0,
                kind = DownloadKind.ASSET_OBJECT, label = key, fallbackUrl = original,
            )
        }
    }
}
