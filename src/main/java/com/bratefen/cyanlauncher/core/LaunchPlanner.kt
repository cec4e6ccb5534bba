/*
 * Turns a parsed version description and the user's launch options into a LaunchPlan holding the
 * classpath, JVM arguments, game arguments, native artifacts, library paths to check and warnings.
 * build walks the libraries once and sorts each allowed entry into either a native artifact or a
 * classpath entry, then appends the launcher jar last. The finished classpath feeds placeholders,
 * and expandArgs and subst use that map to fill ${...} tokens in both the modern arguments lists
 * and the legacy space-separated string. ruleContext runs first because library filtering and
 * argument rules are both judged against it.
 */
package com.bratefen.cyanlauncher.core

/**
 * 启动方案构建器
 * 根据版本JSON/用户选项构建完整的LaunchPlan，包含：
 * - JVM参数、游戏参数、classpath
 * - 本地库/native库解析
 * - 日志配置
 * - 各种策略：标准版本（arguments）vs 旧版本（minecraftArguments）
 */
object LaunchPlanner {

    /**
     * 构建启动方案
     * @param json 版本JSON数据
     * @param options 启动选项
     * @param launcherJarPath 追加到 classpath 末尾的客户端 jar 路径
     * @param abi 目标ABI
     * @param log4jWriter 库路径解析回调，返回非空时直接作为该库的 classpath 条目
     * @return 完整的 LaunchPlan
     */
    fun build(
        json: VersionJson,
        options: LaunchOptions,
        launcherJarPath: String,
        abi: String = "arm64",
        log4jWriter: (String) -> String? = { null }
    ): LaunchPlan {
        // One context serves both library filtering and argument rules, so both see the same OS,
        // ABI and feature set.
        val rc = ruleContext(options, abi)
        val warnings = mutableListOf<String>()
        val missing = mutableListOf<String>()
        val libPaths = mutableListOf<String>()   // classpath
        val extractedNatives = mutableListOf<NativeArtifact>()

        // 过滤库，筛选简单库，收集原生库
        json.libraries.forEach { lib ->
            val name = lib.name ?: return@forEach
            if (!Rules.libraryAllowed(lib, rc)) return@forEach
            // If MavenName.parse throws, the result becomes null, so a bad coordinate adds a
            // warning instead of aborting the whole plan.
            val mn = runCatching { MavenName.parse(name) }.getOrNull()
            if (mn == null) {
                warnings.add("无法解析的库坐标: $name")
                return@forEach
            }

            // 这个库有 natives ?
            val nativeBase = lib.natives?.get("linux")
            if (!nativeBase.isNullOrEmpty()) {
                val suffix = RuleContext.classifierSuffix(abi)
                val classifiers = lib.downloads?.classifiers ?: emptyMap()
                // 依次尝试带ABI后缀、原始、arm64 三种 classifier
                val candidates = listOf(nativeBase + suffix, nativeBase, "$nativeBase-arm64").distinct()
                // The first candidate present in classifiers wins and is paired with its artifact;
                // order of the list is the priority.
                val hit = candidates.firstNotNullOfOrNull { key -> classifiers[key]?.let { key to it } }
                val key: String
                val path: String
                val url: String?
                val sha1: String?
                if (hit != null) {
                    key = hit.first
                    val art = hit.second
                    // When the artifact has no path, the path is derived from the coordinate with
                    // its classifier replaced by the matched key.
                    path = art.path ?: mn.copy(classifier = key).toPath()
                    url = art.url
                    sha1 = art.sha1
                } else {
                    // 没有下载信息，直接从库名生成
                    key = nativeBase + suffix
                    path = mn.copy(classifier = key).toPath()
                    val baseUrl = lib.url ?: "https://libraries.minecraft.net/"
                    // trimEnd strips any trailing slashes, so the base and path are always joined
                    // by exactly one '/'.
                    url = baseUrl.trimEnd('/') + "/" + path
                    sha1 = null
                }
                // Natives never go on the classpath; they are returned for extraction together
                // with the library's exclude patterns.
                extractedNatives.add(
                    NativeArtifact(         //原生库的元数据载体
                        mavenName = name,
                        classifier = key,
                        path = path,
                        url = url,
                        sha1 = sha1,
                        extractExcludes = lib.extract?.exclude ?: emptyList()
                    )
                )
            } else {
                // 这个库本身就是 native 扁平化库 (natives-linux 直接作为library)
                val nativeClf = Natives.nativeClassifierOf(name)
                // This covers libraries with no natives map whose own coordinate carries a native
                // classifier; url and sha1 may be null here.
                if (nativeClf != null) {
                    val path = lib.downloads?.artifact?.path ?: mn.toPath()
                    val url = lib.downloads?.artifact?.url
                    val sha1 = lib.downloads?.artifact?.sha1
                    extractedNatives.add(
                        NativeArtifact(
                            mavenName = name,
                            classifier = nativeClf,
                            path = path,
                            url = url,
                            sha1 = sha1,
                            extractExcludes = lib.extract?.exclude ?: emptyList()
                        )
                    )
                } else {
                    // 普通库
                    val path = lib.downloads?.artifact?.path ?: mn.toPath()
                    // 回调可直接提供该库的完整路径
                    val replaced = log4jWriter(path)
                    // The callback gets the relative path, and a non-null result is used verbatim;
                    // such a library is not listed in missing.
                    if (replaced != null) {
                        libPaths.add(replaced)
                    } else {
                        // Every library the callback does not take over is listed here, whether or
                        // not the file already exists on disk.
                        missing.add(path)  // 记录相对路径
                        // Example: libraryDir "/data/libs/" and path "a/b.jar" give
                        // "/data/libs/a/b.jar".
                        libPaths.add(options.libraryDir.trimEnd('/') + "/" + path)  // 添加目录前缀，绝对路径
                    }
                }
            }
        }

        // 添加启动jar到classpath
        libPaths.add(launcherJarPath)

        // 构建变量替换映射
        val ph = placeholders(json, options, libPaths)

        // 构建JVM参数
        val jvmArgs = mutableListOf<String>()
        jvmArgs.add("-Xmx${options.maxMemoryMb}M")
        // -Xms is added only when it is positive and not above the maximum; for example, min 4096
        // with max 2048 is dropped.
        if (options.minMemoryMb > 0 && options.minMemoryMb <= options.maxMemoryMb) {
            jvmArgs.add("-Xms${options.minMemoryMb}M")
        }
        jvmArgs.add("-Djava.library.path=" + options.nativesDir)
        // 注入 Android 配置的 JVM 参数
        jvmArgs.addAll(options.androidProfile.args)
        // Profile arguments come before user extras, and both come before any version-declared JVM
        // arguments.
        jvmArgs.addAll(options.extraJvmArgs)

        // 处理版本的arguments字段
        val argDeclared = json.arguments
        // A present but empty jvm list takes the legacy branch, which supplies its own brand
        // properties and an explicit -cp.
        if (argDeclared != null && argDeclared.jvm.isNotEmpty()) {
            jvmArgs.addAll(expandArgs(argDeclared.jvm, rc, ph))
        } else {
            // 旧版本兼容 (没有 jvm 参数时使用默认)
            jvmArgs.add("-Dminecraft.launcher.brand=CyanLauncher")
            jvmArgs.add("-Dminecraft.launcher.version=${options.launcherVersion}")
            jvmArgs.add("-cp")
            // placeholders always defines "classpath", so the empty fallback only satisfies the
            // nullable map lookup.
            val cpStr = ph["classpath"] ?: ""
            jvmArgs.add(cpStr)
        }

        // 处理日志配置
        val logging = json.logging
        val client = logging?.client
        val logArg = client?.argument
        val logFile = client?.file
        if (logArg != null && logArg.isNotEmpty() && logFile != null) {
            // 优先使用选项中的路径，其次是文件自带路径，最后按 id 拼到 assets/log_configs
            val logConfigDeclared = options.logConfigPath
                ?: logFile.path
                ?: logFile.id?.let { options.assetsRoot.trimEnd('/') + "/log_configs/" + it }
            if (logConfigDeclared != null) {
                val argWithFile = logArg.replace("\${path}", logConfigDeclared)
                // 额外处理 \${path_separator}（Linux中为 :）
                val finalArg = argWithFile.replace("\${path_separator}", ":")
                // The argument is skipped if it is blank or already present verbatim, for example
                // when arguments.jvm supplied it.
                if (!finalArg.isBlank() && finalArg !in jvmArgs) {
                    jvmArgs.add(finalArg)
                }
            } else {
                warnings.add("版本声明了日志配置但没有可用的文件名, 已跳过")
            }
        }

        // 构建游戏参数
        val gameArgs = mutableListOf<String>()
        // Game arguments follow the same split: the modern list when it is non-empty, otherwise
        // the legacy string.
        if (argDeclared != null && argDeclared.game.isNotEmpty()) {
            gameArgs.addAll(expandArgs(argDeclared.game, rc, ph))
        } else {
            // 旧版本：minecraftArguments空格分割 + 变量替换
            val rawLegacy = json.minecraftArguments
            if (rawLegacy.isNullOrEmpty()) {
                warnings.add("这个版本既没有 arguments 也没有 minecraftArguments, 可能不是有效的客户端版本")
            } else {
                // Substitution happens after splitting, so a value containing spaces, such as a
                // game directory, stays one argument.
                gameArgs.addAll(splitLegacy(rawLegacy).map { subst(it, ph) })
            }
        }

        // 追加额外游戏参数
        gameArgs.addAll(options.extraGameArgs)

        return LaunchPlan(
            mainClass = json.mainClass ?: "net.minecraft.client.main.Main",
            classpath = libPaths,
            jvmArgs = jvmArgs,
            gameArgs = gameArgs,
            natives = extractedNatives,
            missingLibraries = missing,
            warnings = warnings
        )
    }

    // 公共辅助方法
    /**
     * 展开参数规则(arguments对象的数组)
     */
    fun expandArgs(list: List<ArgElement>, rc: RuleContext, ph: Map<String, String>): List<String> {
        // Only elements whose rules pass contribute, and their values keep their order; a value
        // that becomes blank is dropped, so "${clientid}" with no client id disappears.
        val result = mutableListOf<String>()
        list.forEach { e ->
            if (Rules.evaluate(e.rules, rc)) {
                e.values.forEach {
                    val s = subst(it, ph)
                    if (!s.isBlank()) result.add(s)
                }
            }
        }
        return result
    }

    /**
     * 构建变量替换映射
     */
    fun placeholders(json: VersionJson, options: LaunchOptions, libPaths: List<String>): Map<String, String> {
        // Each key fills a ${key} token, and optional auth fields become empty strings.
        // auth_session reuses the access token, the uuid has its dashes removed, and the classpath
        // is joined with ':'.
        return mapOf(
            "auth_player_name" to options.auth.playerName,
            "version_name" to options.versionId,
            "game_directory" to options.gameDir,
            "assets_root" to options.assetsRoot,
            "assets_index_name" to options.assetsIndexName,
            "auth_uuid" to OfflineAuth.undash(options.auth.uuid),
            "auth_access_token" to options.auth.accessToken,
            "auth_session" to options.auth.accessToken,
            "clientid" to (options.auth.clientId ?: ""),
            "auth_xuid" to (options.auth.xuid ?: ""),
            "user_type" to options.auth.userType,
            "user_properties" to options.auth.userProperties,
            "version_type" to (json.type ?: options.versionType),
            "natives_directory" to options.nativesDir,
            "launcher_name" to "CyanLauncher",
            "launcher_version" to options.launcherVersion,
            "classpath" to libPaths.joinToString(":"),
            "classpath_separator" to ":",
            "library_directory" to options.libraryDir,
            "resolution_width" to options.width.toString(),
            "resolution_height" to options.height.toString(),
        )
    }

    /**
     * 构建规则环境
     */
    fun ruleContext(options: LaunchOptions, abi: String): RuleContext {
        // Feature flags drive rule checks; for example, demo mode with a non-empty server gives
        // is_demo_user and is_quick_play_multiplayer.
        val features = mutableSetOf<String>()
        if (options.demo) features.add("is_demo_user")
        if (options.customResolution) features.add("has_custom_resolution")
        if (!options.server.isNullOrEmpty()) features.add("is_quick_play_multiplayer")
        // Only the ABI and the features vary; the other two fields are always "linux" and
        // "Android".
        return RuleContext("linux", "Android", abi, features)
    }

    /**
     * 旧版本空格分割，考虑引号
     */
    fun splitLegacy(s: String): List<String> {
        // Example: `--a "x y"  b` gives ["--a", "x y", "b"]. Quotes only toggle grouping and are
        // dropped, repeated spaces make no empty tokens, and an unclosed quote keeps the rest as
        // one token.
        val result = mutableListOf<String>()
        val cur = StringBuilder()
        var inQuote = false
        s.forEach {
            when {
                it == '"' -> inQuote = !inQuote
                it == ' ' && !inQuote -> {
                    if (cur.isNotEmpty()) {
                        result.add(cur.toString())
                        cur.setLength(0)
                    }
                }
                else -> cur.append(it)
            }
        }
        // The final token has no trailing space, so it is flushed here.
        if (cur.isNotEmpty()) result.add(cur.toString())
        return result
    }

    /**
     * 变量替换(只替换${...}格式)
     */
    fun subst(s: String, ph: Map<String, String>): String {
        if (!s.contains("\${")) return s    //尽快失败，减少不必要遍历
        var res = s
        // Each key is replaced everywhere in map order, and tokens with no matching key are left
        // as written.
        for ((k, v) in ph) {
            res = res.replace("\${$k}", v)
        }
        return res
    }
}
