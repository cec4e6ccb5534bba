/*
 * Holds the launcher's install-side state as Compose observable values and lists, and runs three
 * flows: installing a game version, downloading a single community resource file, and checking a
 * version and fetching its missing files. installVersion goes through these steps: fetch the
 * version JSON, fetch any parents that are not on disk, resolve inheritance, save, select a
 * mirror, call GameApi.install, check the natives and rescan local versions. Each flow sets busy
 * while it works and exposes its active Downloader in `downloader`. Each flow resets its status,
 * progress and busy fields in a finally block. Only installVersion refuses to start while busy is
 * already set.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.bratefen.cyanlauncher.core.DownloadKind
import com.bratefen.cyanlauncher.core.DownloadSource
import com.bratefen.cyanlauncher.core.DownloadTask
import com.bratefen.cyanlauncher.core.GamePaths
import com.bratefen.cyanlauncher.core.LaunchPlan
import com.bratefen.cyanlauncher.core.RuleContext
import com.bratefen.cyanlauncher.core.VersionInheritance
import com.bratefen.cyanlauncher.core.VersionJsonParser
import com.bratefen.cyanlauncher.core.VersionListSource
import com.bratefen.cyanlauncher.data.Instance
import com.bratefen.cyanlauncher.net.CommunityFile
import com.bratefen.cyanlauncher.net.CommunityProject
import com.bratefen.cyanlauncher.net.DownloadFailure
import com.bratefen.cyanlauncher.net.Downloader
import com.bratefen.cyanlauncher.net.FilenameFormat
import com.bratefen.cyanlauncher.net.GameApi
import com.bratefen.cyanlauncher.net.LocalVersion
import com.bratefen.cyanlauncher.net.MirrorBench
import com.bratefen.cyanlauncher.net.ResourceCategory
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 下载/安装的全局状态和流程，界面直接观察这里的 state。
 */
object GameInstaller {
  /**
   * Only refreshLocalVersions writes this here, so it reflects the last scan of the runtime
   * directory rather than the outcome of the last install.
   */
  val installState = mutableStateOf(InstallState.MISSING)
  var generation = 1
  val busy = mutableStateOf(false)
  val statusText = mutableStateOf("")
  val currentVersion = mutableStateOf("")
  val progress = mutableStateOf(0f)
  val totalBytes = mutableStateOf(0L)
  val loading = mutableStateOf(false)
  /**
   * installVersion resets this to 0 before installing. After GameApi.install returns, a nonzero
   * value is logged as the number of rate-limit retries.
   */
  val retryCount = mutableStateOf(0)
  val mirrorLabel = mutableStateOf("")
  val bytesDone = mutableStateOf(0L)
  val speedBytes = mutableStateOf(0L)
  val errorMessage = mutableStateOf("")
  val failures = mutableStateListOf<DownloadFailure>()
  val hasError = mutableStateOf(false)

  /** 本地已安装的版本列表。 */
  val localVersions = mutableStateListOf<LocalVersion>()

  /** 日志缓冲，只保留最近若干行。 */
  val logLines = mutableStateListOf<String>()

  /** 最近一次启动构建出的计划和命令行。 */
  val launchPlan = mutableStateOf<LaunchPlan?>(null)
  val commandLine = mutableStateOf("")

  val pendingRequest = mutableStateOf<Any?>(null)
  val pendingLabel = mutableStateOf("")

  /** 当前正在跑的 Downloader。 */
  var downloader: Downloader? = null

  // ---- 状态格式化 / 日志 / 错误处理 ----

  /** 把字节数格式化成人看得懂的大小。 */
  @JvmStatic fun formatSize(bytes: Long): String {
    // Uses binary units and switches at each 1024 boundary. For example, 1023 gives "1023 B", 1536
    // gives "1.5 KB", and 5,242,880 gives "5.0 MB".
    if (bytes < 1024) {
      return "${bytes} B"
    }
    val kb = bytes / 1024.0
    if (kb < 1024) {
      return String.format(Locale.ROOT, "%.1f KB", kb)
    }
    val mb = kb / 1024
    if (mb < 1024) {
      return String.format(Locale.ROOT, "%.1f MB", mb)
    }
    val gb = mb / 1024
    return String.format(Locale.ROOT, "%.2f GB", gb)
  }

  fun errorText(): String = errorMessage.value

  /** 打一行带时间戳的日志到缓冲，超出设置里的上限时丢掉最旧的。 */
  @JvmStatic fun appendLog(line: String) {
    val time = SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(Date())
    logLines.add("[$time] $line")
    // The log limit from settings is clamped to 50..5000, so a setting of 20 still keeps 50 lines.
    // The oldest lines are then removed from the front until the buffer fits.
    val keep = SettingsStore.settings().logLines.coerceIn(50, 5000)
    while (logLines.size > keep) logLines.removeAt(0)
  }

  fun gamePaths(ctx: Context): GamePaths = GamePaths(SettingsStore.gameRootDir(ctx))

  /** 重新扫描本地版本，并按运行时目录是否有内容更新安装状态。 */
  @JvmStatic fun refreshLocalVersions(ctx: Context) {
    // Replaces the list as a whole, so versions removed from disk also drop out of the list.
    val list = GameApi.localVersions(gamePaths(ctx))
    localVersions.clear()
    localVersions.addAll(list)
    val runtimeDir = File(gamePaths(ctx).runtimeDir)
    val files = if (runtimeDir.isDirectory) runtimeDir.listFiles() else null
    // READY needs at least one runtime subfolder that contains a bin/java file. A non-empty folder
    // without one is PARTIAL. A missing, unlistable or empty folder is MISSING.
    installState.value = if (files != null && files.any { File(it, "bin/java").isFile }) InstallState.READY
      else if (files != null && files.isNotEmpty()) InstallState.PARTIAL else InstallState.MISSING
  }

  /** 记录错误信息和失败列表，并写进日志。 */
  fun reportFailures(msg: String, fails: List<DownloadFailure>) {
    errorMessage.value = msg
    failures.clear()
    failures.addAll(fails)
    hasError.value = true
    appendLog("错误: $msg")
    // At most 10 failures are written to the log. For 13 failures the log gets 10 entries plus a
    // line saying 3 more failed.
    for (f in fails.take(10)) appendLog("  · ${f.describe()}")
    if (fails.size > 10) appendLog("  · …还有 ${fails.size - 10} 个失败")
  }

  fun setLoading(v: Boolean) { loading.value = v }

  fun setBusy(v: Boolean) { busy.value = v }

  fun setProgress(v: Float) { progress.value = v }

  fun setStatus(s: String) { statusText.value = s }

  // ---- 选源等待总入口 ----

  /**
   * 选下载源：自定义源或关闭自动选源时直接用设置里的；测速缓存还新鲜就用缓存；
   * 否则现场测速。返回选中的源和测得的单连接速度（MB/s）。
   */
  suspend fun selectMirror(s: LauncherSettings): Pair<DownloadSource, Double> {
    var source = DownloadSource.Companion.of(s.downloadSource);
    // In this case no benchmark runs, and the speed is returned as 0.0.
    if (source == DownloadSource.CUSTOM || !s.autoSelectSource) {
      mirrorLabel.value = source.label
      return Pair(source, 0.0)
    }
    val cached = MirrorBench.cached
    if (cached != null && cached.fresh()) {
      mirrorLabel.value = cached.best.label
      // The speed is taken from the benchmark entry whose source matches the chosen best one. If
      // there is no such entry, it falls back to 0.0.
      val mbps = cached.results.firstOrNull { it.source == cached.best }?.mbps ?: 0.0
      appendLog("下载源(缓存测速): " + cached.summary())
      return Pair(cached.best, mbps)
    }
    setStatus("测速选源…")
    // distinct() drops the configured source when it is already BMCLAPI or MOJANG, which leaves
    // only two candidates.
    val candidates = listOf(source, DownloadSource.BMCLAPI, DownloadSource.MOJANG).distinct()
    val report = MirrorBench.measure(candidates, s.customDownloadBase)
    mirrorLabel.value = report.best.label
    appendLog("下载源测速: " + report.summary())
    val mbps = report.results.firstOrNull { it.source == report.best }?.mbps ?: 0.0
    // The 2.0 MB/s cutoff only chooses the log text here. The measured speed itself is returned,
    // and installVersion passes it on to GameApi.install.
    appendLog(String.format(Locale.ROOT, "单连接实测 %.2f MB/s → %s", mbps,
        if (mbps >= 2.0) "链路够快, 大文件用单连接（分片只多花开销）"
        else "链路偏慢, 大文件启用分片加速"));
    // Saves the benchmark summary and its time to settings. The cached result checked above is
    // read from MirrorBench.cached.
    SettingsStore.updateSettings {
      (it as LauncherSettings).copy(lastBenchSummary = report.summary(), lastBenchAt = System.currentTimeMillis())
    }
    return Pair(report.best, mbps);
  }

  // ==================== 资源下载 ====================

  /**
   * 下载单个资源文件（模组/资源包/光影/数据包）。
   *
   * 成功 → 返回本地 destPath；失败 → 错误对话框 + 空字符串。
   */
  suspend fun downloadCommunityFile(
    ctx: Context,
    project: CommunityProject,
    file: CommunityFile,
    resourceCategory: String,
    instance: Instance?,
  ): String {
    val s = SettingsStore.settings()

    val gp = gamePaths(ctx)
    val subdir = ResourceCategory.targetDir(resourceCategory)
    // Categories with a target subfolder go into the instance directory, resolved with version id
    // "default" when there is no instance. All other categories go into a shared downloads folder
    // under instancesDir.
    val targetDir: File = if (subdir.isNotEmpty()) {
      val versionId = instance?.versionId ?: "default"
      val instDir = InstanceManager.resolveInstanceDir(
        ctx, gp, instance, versionId)
      File(instDir, subdir)
    } else {
      File(gp.instancesDir, "downloads")
    }
    targetDir.mkdirs()
    val ver = file.versionLabel.ifBlank { "unknown" }
    val loader = instance?.loader ?: ""
    val baseMc = instance?.baseVersion ?: ""
    val finalName = FilenameFormat.format(
      s.filenameFormat, project.title, ver, loader, baseMc, file.filename
    )
    val destPath = File(targetDir, finalName).absolutePath

    val task = DownloadTask(file.url, destPath, null, file.size, DownloadKind.OTHER, finalName)

    setBusy(true)
    setStatus("下载 ${project.title}…")
    try {
      try {
        // The thread setting is clamped to 1..32 and then capped at 4 for a single resource. A
        // setting of 16 gives 4 threads, and 0 gives 1.
        val threads = s.maxThreads.coerceIn(1, 32)
        val dl = Downloader(
          threads.coerceAtMost(4),
          s.speedLimitKbps,
          DownloadTag("资源"),
          accelerate = s.accelerate,
          connectionsPerFile = s.connectionsPerFile,
          segmentThresholdMb = s.segmentThresholdMb,
        )
        downloader = dl
        val failed = dl.downloadAll(listOf(task))
        downloader = null
        if (failed.isNotEmpty()) {
          reportFailures("下载 ${project.title} 失败", failed)
          // An empty string is the failure result. Callers must check for it rather than use it as
          // a path.
          return ""
        }
        appendLog("已下载 ${project.title} → ${destPath}")
        return destPath
      } catch (e: Exception) {
        reportFailures("下载 ${project.title} 失败：${e.message}", emptyList())
        return ""
      }
    } finally {
      // Runs on every exit path, including both early returns above.
      setBusy(false)
      statusText.value = ""
      progress.value = 0f
    }
  }

  // ---- 安装 ----

  /**
   * 安装一个版本：拿版本 JSON → 解继承链 → 存盘 → 选源 →
   * GameApi.install → 原生库健康检查 → 错误报告。正在忙时直接返回。
   */
  suspend fun installVersion(ctx: Context, versionId: String, url: String) {
    // If another install is running, the call returns without touching any state. This happens
    // before the try block, so the finally block does not clear busy.
    if (busy.value) return
    setBusy(true)
    errorMessage.value = ""
    failures.clear()
    retryCount.value = 0
    setLoading(false)
    totalBytes.value = 0L
    val s = SettingsStore.settings()
    try {
      setStatus("获取版本信息…")
      currentVersion.value = versionId
      val abi = Build.SUPPORTED_ABIS.firstOrNull()
      // Uses the device's first supported ABI and falls back to "arm64" when the list is empty or
      // archOfAbi gives null.
      val arch = abi?.let { RuleContext.archOfAbi(it) } ?: "arm64"
      appendLog("开始安装 ${versionId}（架构 ${arch}）")
      val listSource = VersionListSource.Companion.of(s.versionListSource)

      // 1. 拿版本 JSON
      val meta = try {
        GameApi.fetchVersionJson(versionId, url, listSource)
      } catch (e: Exception) {
        // The enclosing finally block still runs after this return, so busy and the status fields
        // are reset.
        reportFailures("拿不到 ${versionId} 的版本信息：${e.message}", emptyList())
        return
      }

      // 2. 解继承链: 本地没有的父版本从版本清单取来存盘
      val gp = gamePaths(ctx)
      var parentId = meta.inheritsFrom
      // Walks up the parent chain only while the parent's JSON is missing on disk. The manifest is
      // fetched again on each step. For A→B→C with only C present, B is fetched and saved, then
      // the loop stops at C. If the manifest has no entry for a parent, the loop stops and
      // resolution goes on without it.
      while (parentId != null && !File(gp.versionJson(parentId)).isFile) {
        val entry = GameApi.fetchManifest(listSource, s.customVersionListUrl).versions
          .firstOrNull { it.id == parentId } ?: break
        appendLog("${versionId} 继承自 ${parentId}, 一并安装")
        val parent = GameApi.fetchVersionJson(parentId, entry.url ?: "", listSource)
        File(gp.versionDir(parentId)).mkdirs()
        File(gp.versionJson(parentId)).writeText(VersionJsonParser.gson.toJson(parent))
        parentId = parent.inheritsFrom
      }
      // The requested version comes from the fetched meta, because it is not saved yet. Ancestors
      // are read from disk, and any that fail to read or parse become null.
      val json = VersionInheritance.resolve(versionId) { id ->
        if (id == versionId) meta else runCatching { VersionJsonParser.parseVersion(File(gp.versionJson(id)).readText()) }.getOrNull()
      }

      // 3. 版本 JSON 存盘
      File(gp.versionDir(versionId)).mkdirs()
      val jsonFile = File(gp.versionJson(versionId))
      // Saves the unmerged meta rather than the resolved json, so the inheritsFrom link stays in
      // the file on disk.
      jsonFile.writeText(VersionJsonParser.gson.toJson(meta))
      appendLog("版本 JSON 已保存: ${gp.versionJson(versionId)}")
      setStatus("下载游戏文件…")

      // 4. 选源
      val abt = selectMirror(s)
      val mirror = abt.first
      val mbps = abt.second

      // 5. 装
      val assets = s.downloadAssets
      val threads = s.maxThreads.coerceIn(1, 32)
      // The final lambda receives the Downloader that GameApi.install creates, so `downloader`
      // points at the live one during the install.
      val result = GameApi.install(
        versionId,
        json,
        gp,
        mirror,
        s.customDownloadBase,
        arch,
        threads,
        s.speedLimitKbps,
        assets,
        DownloadTag("文件"),
        { appendLog(it) },
        s.accelerate,
        s.connectionsPerFile,
        s.segmentThresholdMb,
        mbps,
      ) { downloader = it }
      appendLog(result.summary())
      // Divides by 1,048,576, which is bytes per MiB. For example, 104,857,600 bytes in 20,000 ms
      // gives 100 / 20 = 5.00 MB/s.
      val mbpsVal = if (result.bytes > 0 && result.elapsedMs > 0)
        (result.bytes / 1.048576e6) / (result.elapsedMs / 1000.0) else 0.0
      if (result.bytes > 0) appendLog(String.format(Locale.ROOT, "平均速度 %.2f MB/s%s",
          mbpsVal, if (s.accelerate) "（已开启分片加速, 单文件最多 ${s.connectionsPerFile} 连接）" else ""))
      if (retryCount.value > 0) appendLog("本次被站点限流 ${retryCount.value} 次, 已自动退避重试; 嫌慢可在「更多 → 下载」手动换源")

      // The natives health check runs only when every file downloaded. A partial install reports
      // its file failures instead.
      if (!result.ok) {
        reportFailures("${versionId} 安装未完成：${result.failures.size} 个文件失败",
                       result.failures)
      } else {
        // 6. 原生库健康检查
        val h = GameApi.nativesHealth(gp, versionId)
        appendLog("原生库: ${h.describe()}")
        if (!h.ready) {
          reportFailures("${versionId} 装好了, 但原生库有问题: ${h.describe()}"
              + "（官方版本 JSON 里 linux 原生库只有 x86_64, 启动器已自动补 arm64 变体）",
              emptyList())
        }
      }

      // Rescans after both success and partial failure, so installState follows whatever ended up
      // on disk.
      refreshLocalVersions(ctx)

    } catch (e: Exception) {
      // Falls back to the exception's class name when there is no message.
      reportFailures("安装 ${versionId} 失败：${e.message ?: e.javaClass.simpleName}", emptyList())
    } finally {
      // This reset also clears `downloader`, even when GameApi.install threw partway through.
      setBusy(false)
      statusText.value = ""
      currentVersion.value = ""
      progress.value = 0f
      loading.value = false
      downloader = null
    }
  }

  // ---- 完整性检查 + 补文件 ----

  /**
   * 把这个版本缺的文件补齐，然后重新做原生库健康检查。
   * 返回剩余失败个数；检查本身出错时返回 1。
   */
  suspend fun verifyAndRepair(ctx: Context, versionId: String): Int {
    val gp = gamePaths(ctx)
    try {
      setStatus("检查文件完整性…")
      val json = GameApi.loadLocalVersion(gp, versionId)
      val missing = GameApi.missingFor(gp, versionId, json)
      // When nothing is missing, the method returns 0 before setting busy or creating a
      // Downloader.
      if (missing.isEmpty()) {
        appendLog("${versionId} 文件完整, 无需补下载")
        return 0
      }
      appendLog("${versionId} 缺 ${missing.size} 个文件, 开始补下载")
      setBusy(true)
      // Unlike the resource download, the thread count is not capped at 4 here, so up to 32
      // threads can fill the missing files.
      val threads = SettingsStore.settings().maxThreads.coerceIn(1, 32)
      val dl = Downloader(
        threads, SettingsStore.settings().speedLimitKbps,
        DownloadTag("补下载"),
        accelerate = SettingsStore.settings().accelerate,
        connectionsPerFile = SettingsStore.settings().connectionsPerFile,
        segmentThresholdMb = SettingsStore.settings().segmentThresholdMb,
      )
      downloader = dl
      val failures = dl.downloadAll(missing)
      downloader = null
      appendLog("补下载完成, 失败 ${failures.size} 个")
      if (failures.isNotEmpty())
        reportFailures("${versionId} 仍有 ${failures.size} 个文件没补齐", failures)
      else {
        val h2 = GameApi.nativesHealth(gp, versionId)
        appendLog("原生库: ${h2.describe()}")
        if (!h2.ready)
          reportFailures("${versionId} 文件齐了, 但原生库有问题: ${h2.describe()}",
                         emptyList())
      }
      // Returns the number of files still missing. An unhealthy natives result is reported but
      // still returns 0.
      return failures.size
    } catch (e: Exception) {
      reportFailures("完整性检查失败：${e.message}", emptyList())
      // Any exception, whether from loading the JSON, listing missing files or downloading, is
      // counted as one failure.
      return 1
    } finally {
      setBusy(false)
      statusText.value = ""
      progress.value = 0f
    }
  }

}
