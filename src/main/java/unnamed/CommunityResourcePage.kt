/*
 * Builds the download page, which switches between the vanilla game version list and a search over
 * community resources, plus the dialog for a chosen project. DownloadSection picks the tab.
 * VersionListSection loads the manifest through fetchVersionManifest and filters it locally.
 * CommunitySearchPanel runs searchSources over the configured sources and opens ProjectCard for a
 * picked result; ProjectCard lists that project's files via loadProjectVersions and hands the
 * chosen file to installCommunityVersion. The composables own the MutableState objects and pass
 * them to suspend helpers, which raise a loading flag and clear the error before work, lower the
 * flag in finally, turn failures into error text plus a GameInstaller log line, and rethrow
 * cancellation.
 */
@file:JvmName("CommunityResourcePage")

package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratefen.cyanlauncher.core.DownloadPlanner
import com.bratefen.cyanlauncher.core.LatestVersions
import com.bratefen.cyanlauncher.core.ManifestVersion
import com.bratefen.cyanlauncher.core.VersionListSource
import com.bratefen.cyanlauncher.core.VersionManifest
import com.bratefen.cyanlauncher.data.Instance
import com.bratefen.cyanlauncher.net.CommunityProject
import com.bratefen.cyanlauncher.net.CommunitySource
import com.bratefen.cyanlauncher.net.CommunityFile
import com.bratefen.cyanlauncher.net.CurseForgeApi
import com.bratefen.cyanlauncher.net.GameApi
import com.bratefen.cyanlauncher.net.Http
import com.bratefen.cyanlauncher.net.ModrinthApi
import com.bratefen.cyanlauncher.net.ResourceCategory
import com.google.gson.JsonParser
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * A pill-shaped toggle. Being selected switches the background to primaryContainer, the text to
 * primary and the weight to SemiBold. Because clickable comes before padding in the modifier
 * chain, the padded area is part of the click target.
 */
@Composable
fun FilterChip(text: String, selected: Boolean, onClick: () -> Unit) {
    val background = if (selected) {
        MaterialTheme.colorScheme.primaryContainer
    } else {
        MaterialTheme.colorScheme.surface
    }
    Box(
        modifier = Modifier
            .background(background, RoundedCornerShape(20.dp))
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 7.dp),
    ) {
        val color = if (selected) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant
        }
        Text(
            text = text,
            color = color,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
        )
    }
}

/**
 * Shows one project in an AlertDialog and loads its downloadable files as soon as it appears.
 * Picking a file calls onInstall. Passing a null onDetails is passed on to both dialog buttons,
 * which is how the panel hides external links.
 */
@Composable
fun ProjectCard(
    project: CommunityProject,
    category: ResourceCategory,
    gameVersion: String?,
    loader: String?,
    onDismiss: () -> Unit,
    onInstall: (CommunityFile) -> Unit,
    onDetails: ((String) -> Unit)?,
) {
    val scope = rememberCoroutineScope()
    val versions = remember { mutableStateOf(emptyList<CommunityFile>()) }
    // Starts as true so the first frame shows the loading state before the effect has run.
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf("") }
    // Keyed only on project.id, so the file list reloads only for a different project. A change to
    // gameVersion or loader while the same dialog stays open does not refetch.
    LaunchedEffect(project.id) {
        loadProjectVersions(project, gameVersion, loader, loading, versions, error)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ProjectDialogConfirmButton(onDetails, project, onDismiss) },
        dismissButton = { ProjectDialogDismissButton(onDetails, project, onDismiss) },
        title = { ProjectDialogTitle(project) },
        text = { ProjectDialogBody(project, category, loading, error, versions, onInstall) },
    )
}

@Composable
fun CommunitySearchPanel() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val settings = SettingsStore.settings()
    val hideModpacks = settings.hideModpack
    val sort = settings.communitySort
    // Rebuilt only when hideModpacks changes; while it is set, the modpack category is left out of
    // the chips.
    val categories = remember(hideModpacks) {
        ResourceCategory.ALL.filter {
            !(settings.hideModpack && it.id == ResourceCategory.MODPACK.id)
        }
    }
    // Starts at the first visible category. It is remembered without a key, so it is not reset
    // when the categories list is rebuilt.
    val category = remember { mutableStateOf(categories.first()) }
    val query = remember { mutableStateOf("") }
    val results = remember { mutableStateOf(emptyList<CommunityProject>()) }
    val searching = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    val selectedProject = remember { mutableStateOf<CommunityProject?>(null) }
    // Version and loader filters are null when the matching setting is off, meaning no filtering.
    val selected: Instance? = InstanceManager.getSelectedInstance()
    val gameVersion = if (settings.communityFilterVersion) {
        selected?.baseVersion?.takeIf { it.isNotBlank() }
    } else {
        null
    }
    val loader = if (settings.communityFilterLoader && selected != null) selected.loader else null

    // A search reruns whenever the category, sources, sort, version filter or loader filter
    // changes, and a restart cancels the search still running. The query is not a key, so typing
    // alone never searches; the button does.
    LaunchedEffect(category.value, settings.communitySources, sort, gameVersion, loader) {
        searchSources(settings, gameVersion, loader, searching, error, category, query, results)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(categories) { item ->
                FilterChip(item.label, item == category.value) { category.value = item }
            }
        }
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedTextField(
                value = query.value,
                onValueChange = { query.value = it },
                modifier = Modifier.weight(1f),
                placeholder = { Text("搜索" + category.value.label) },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                singleLine = true,
            )
            HSpacer(6)
            Button(
                onClick = {
                    scope.launch {
                        // Launched in the panel's own scope rather than the effect's, so a later
                        // key change does not cancel this search.
                        searchSources(settings, gameVersion, loader, searching, error, category, query, results)
                    }
                },
                shape = RoundedCornerShape(10.dp),
            ) {
                Text("搜索")
            }
        }
        Spacer(Modifier.height(6.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val versionLabel = gameVersion ?: "全部版本"
            val loaderLabel = loader ?: "全部加载器"
            Text(
                text = "筛选: $versionLabel · $loaderLabel",
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
            )
            // Turns the stored sort key into a label; any key not listed, "relevance" included,
            // shows the relevance label.
            val sortLabel = when (sort) {
                "newest" -> "按最新发布"
                "follows" -> "按关注数"
                "updated" -> "按最近更新"
                "downloads" -> "按下载量"
                else -> "按相关度"
            }
            val sortOptions = listOf(
                "relevance" to "相关度",
                "downloads" to "下载量",
                "follows" to "关注数",
                "newest" to "最新发布",
                "updated" to "最近更新",
            )
            // The chosen key goes to SettingsStore.updateSettings. Since sort is an effect key, a
            // changed setting that recomposes this panel starts a new search.
            SortSelector(sortLabel, sortOptions, { key -> SettingsStore.updateSettings(TextStyleUpdate(key, 2)) })
        }
        Spacer(Modifier.height(8.dp))
        // Shown only while GameInstaller has error text. Retry reruns the current search, and the
        // close action calls dismissBanner.
        if (GameInstaller.errorText().isNotBlank()) {
            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 4.dp)) {
                StatusBanner(
                    GameInstaller.errorText(),
                    GameInstaller.bannerKind.style().icon,
                    {
                        scope.launch {
                            searchSources(settings, gameVersion, loader, searching, error, category, query, results)
                        }
                    },
                    { GameInstaller.dismissBanner() },
                )
            }
        }
        // Only one body is shown, in this order of precedence: searching, then error, then
        // results, then the empty hint.
        if (searching.value) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "正在搜索…",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                )
            }
        } else if (error.value.isNotBlank()) {
            Box(modifier = Modifier.fillMaxWidth().padding(14.dp)) {
                Text(
                    text = error.value,
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.sp,
                )
            }
        } else if (results.value.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(horizontal = 14.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Receives selectedProject, the state that opens ProjectCard below whenever it is
                // non-null.
                communityProjectItems(category, results, selectedProject)
            }
        } else {
            EmptyHint("换个关键词, 或在「更多 → 社区资源」里调整来源与筛选")
        }
    }

    // The dialog is composed outside the Column, so it overlays whichever body is showing.
    val project = selectedProject.value
    if (project != null) {
        val onDismiss = { selectedProject.value = null }
        val onInstall: (CommunityFile) -> Unit = { version ->
            installCommunityVersion(scope, context, project, category, selectedProject, version)
        }
        // With hideExternalLink set, no details callback is passed, so the dialog gets no way to
        // open the project link.
        val onDetails: ((String) -> Unit)? = if (settings.hideExternalLink) {
            null
        } else {
            { url -> openUrl(context, url) }
        }
        // Receives category.value as it is at this composition, not the state holder.
        ProjectCard(project, category.value, gameVersion, loader, onDismiss, onInstall, onDetails)
    }
}

suspend fun searchSources(
    settings: LauncherSettings,
    gameVersion: String?,
    loader: String?,
    searching: MutableState<Boolean>,
    error: MutableState<String>,
    category: MutableState<ResourceCategory>,
    query: MutableState<String>,
    results: MutableState<List<CommunityProject>>,
) {
    // The error is cleared up front, and searching is reset in finally, so a failed search never
    // leaves the spinner up. A search cancelled by a restarted one leaves all three states to it.
    searching.value = true
    error.value = ""
    try {
        // Sources are queried one after another and their pages are joined in list order. Only
        // Modrinth receives the sort. If any source throws, the whole search fails and results
        // keep the previous list, because results is assigned only after every source has
        // answered. An empty source list yields an empty result and a log line reporting 0.
        val sources = CommunitySource.Companion.parseList(settings.communitySources)
        val found = ArrayList<CommunityProject>()
        for (source in sources) {
            val page = when (source) {
                CommunitySource.MODRINTH -> ModrinthApi.search(
                    category.value,
                    query.value,
                    gameVersion,
                    loader,
                    limit = settings.communityPageSize,
                    sortIndex = settings.communitySort,
                )
                CommunitySource.CURSEFORGE -> CurseForgeApi.search(
                    settings.curseForgeKey,
                    category.value,
                    query.value,
                    gameVersion,
                    limit = settings.communityPageSize,
                )
            }
            found.addAll(page)
        }
        results.value = found
        GameInstaller.appendLog("${category.value.label} 搜索到 ${found.size} 个结果")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Uses the exception message when there is one, so a message-less exception still shows
        // the fixed fallback text.
        error.value = e.message ?: "搜索失败"
        GameInstaller.appendLog("社区资源搜索失败: ${error.value}")
    } finally {
        if (currentCoroutineContext().isActive) searching.value = false
    }
}

/**
 * Hosts the two download tabs: index 0 is the vanilla list and index 1 is the community search. It
 * opens on tab 1 when hideVanilla is set. The tab is remembered without a key, so changing that
 * setting later does not switch the open tab.
 */
@Composable
fun DownloadSection() {
    val settings = SettingsStore.settings()
    val selectedTab = remember { mutableStateOf(if (settings.hideVanilla) 1 else 0) }
    Column(modifier = Modifier.fillMaxSize()) {
        // The subtitle is dropped when showTitleBar is off.
        PageHeader("下载", if (settings.showTitleBar) "原版游戏与社区资源" else null)
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            downloadTabItems(settings, selectedTab)
        }
        Spacer(Modifier.height(10.dp))
        if (selectedTab.value == 0) {
            VersionListSection()
        } else {
            CommunitySearchPanel()
        }
    }
}

@Composable
fun VersionListSection() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val settings = SettingsStore.settings()
    val versions = remember { mutableStateOf(emptyList<ManifestVersion>()) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    val query = remember { mutableStateOf("") }
    val showReleases = remember { mutableStateOf(true) }
    val showSnapshots = remember { mutableStateOf(true) }
    val showOldVersions = remember { mutableStateOf(false) }

    // Keyed on Unit, so the manifest is fetched once each time this section enters composition.
    // After that, only the refresh button and the banner retry refetch it.
    LaunchedEffect(Unit) {
        fetchVersionManifest(settings, context, loading, error, versions)
    }

    // Recomputed only when the version list, the query or one of the three type toggles changes.
    // The list is wrapped in a VersionManifest because filterVersions takes a manifest. Old
    // versions start hidden.
    val filtered = remember(
        versions.value,
        query.value,
        showReleases.value,
        showSnapshots.value,
        showOldVersions.value,
    ) {
        DownloadPlanner.filterVersions(
            VersionManifest(versions = versions.value),
            showReleases.value,
            showSnapshots.value,
            showOldVersions.value,
            query.value,
        )
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedTextField(
                value = query.value,
                onValueChange = { query.value = it },
                modifier = Modifier.weight(1f),
                placeholder = { Text("搜索版本") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                singleLine = true,
            )
            HSpacer(8)
            Button(
                onClick = {
                    scope.launch { fetchVersionManifest(settings, context, loading, error, versions) }
                },
            ) {
                Text("刷新")
            }
        }
        Spacer(Modifier.height(8.dp))
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            versionTypeChips(showReleases, showSnapshots, showOldVersions, settings)
        }
        Spacer(Modifier.height(8.dp))
        if (GameInstaller.errorText().isNotBlank()) {
            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 4.dp)) {
                StatusBanner(
                    GameInstaller.errorText(),
                    GameInstaller.bannerKind.style().icon,
                    {
                        scope.launch { fetchVersionManifest(settings, context, loading, error, versions) }
                    },
                    { GameInstaller.dismissBanner() },
                )
            }
        }
        // Unlike the community panel, the loading text and the error are independent checks, and
        // the list below is always drawn. A failed refresh therefore still shows the previously
        // loaded versions under the error.
        if (loading.value) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "正在获取版本清单…",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                )
            }
        }
        if (error.value.isNotBlank()) {
            Box(modifier = Modifier.fillMaxWidth().padding(14.dp)) {
                Text(
                    text = error.value,
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.sp,
                )
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(horizontal = 14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Gets the scope and context so actions started from a version row can run coroutines
            // and reach Android services.
            versionItems(filtered, settings, scope, context)
        }
    }
}

suspend fun fetchVersionManifest(
    settings: LauncherSettings,
    context: Context,
    loading: MutableState<Boolean>,
    error: MutableState<String>,
    versions: MutableState<List<ManifestVersion>>,
) {
    // Clears the previous error first, so a successful refresh removes stale error text.
    loading.value = true
    error.value = ""
    try {
        // The list source is resolved from the stored setting. The custom URL is always passed
        // along; whether it is used depends on the resolved source.
        val manifest = GameApi.fetchManifest(
            VersionListSource.Companion.of(settings.versionListSource),
            settings.customVersionListUrl,
        )
        // Versions are replaced only on success, so a failed fetch keeps the old list.
        versions.value = manifest.versions
        val size = manifest.versions.size
        val latest: LatestVersions? = manifest.latest
        // When the manifest has no latest entry, the template prints "null" for the release.
        GameInstaller.appendLog("版本清单已更新: $size 个版本, 最新正式版 ${latest?.release}")
        // Local versions are refreshed only after a successful fetch.
        GameInstaller.refreshLocalVersions(context)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = e.message ?: "获取版本清单失败"
        GameInstaller.appendLog("获取版本清单失败: ${error.value}")
    } finally {
        // Unlike searchSources, loading is cleared even when the fetch is cancelled.
        loading.value = false
    }
}

/**
 * Lists a project's files for the given version and loader filters into versions. Modrinth lists
 * them by version; CurseForge needs the API key from settings.
 */
suspend fun loadProjectVersions(
    project: CommunityProject,
    gameVersion: String?,
    loader: String?,
    loading: MutableState<Boolean>,
    versions: MutableState<List<CommunityFile>>,
    error: MutableState<String>,
) {
    loading.value = true
    error.value = ""
    try {
        // The result replaces versions only on success. On failure the list keeps what it held,
        // which is empty for a freshly opened dialog.
        versions.value = when (project.source) {
            CommunitySource.MODRINTH -> ModrinthApi.files(project.id, gameVersion, loader)
            // The CurseForge key is read from SettingsStore at call time instead of being a
            // parameter, so the current setting is used.
            CommunitySource.CURSEFORGE -> curseForgeFiles(SettingsStore.settings().curseForgeKey, project.id, gameVersion, loader)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = e.message ?: "获取文件列表失败"
        GameInstaller.appendLog("获取 ${project.title} 的文件失败: ${error.value}")
    } finally {
        loading.value = false
    }
}

/** A CurseForge mod's files; its gameVersions list mixes game versions and loader names. */
suspend fun curseForgeFiles(apiKey: String?, projectId: String, gameVersion: String?, loader: String?): List<CommunityFile> =
    withContext(Dispatchers.IO) {
        // error() throws IllegalStateException with this text. loadProjectVersions catches it and
        // shows it as the dialog's error, so a missing key never triggers a request.
        if (apiKey.isNullOrBlank()) error("CurseForge 需要先在「更多 → 社区资源 → 来源」里填 API Key")
        // Only the first page of up to 50 files is requested. The game version filters on the
        // server; the loader is applied locally at the end.
        var url = "https://api.curseforge.com/v1/mods/$projectId/files?pageSize=50"
        // The version is URL-encoded before it is appended; a value such as 1.20.1 passes through
        // unchanged.
        if (!gameVersion.isNullOrBlank()) url += "&gameVersion=" + URLEncoder.encode(gameVersion, "UTF-8")
        val req = Request.Builder().url(url).header("Accept", "application/json").header("x-api-key", apiKey).build()
        // The body is read inside use, so the response is closed on both paths. A non-2xx status
        // throws with the code and at most 160 characters of the body.
        val body = Http.client.newCall(req).execute().use { resp ->
            val text = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) error("CurseForge HTTP ${resp.code}: ${text.take(160)}")
            text
        }
        // A response with no data array yields an empty list instead of an error.
        val data = JsonParser.parseString(body).asJsonObject.getAsJsonArray("data") ?: return@withContext emptyList()
        data.mapNotNull { f ->
            val o = f.asJsonObject
            // Files whose downloadUrl is missing or JSON null are dropped, since nothing could be
            // downloaded.
            val downloadUrl = o["downloadUrl"]?.takeIf { !it.isJsonNull }?.asString ?: return@mapNotNull null
            val tags = o.getAsJsonArray("gameVersions")?.map { it.asString } ?: emptyList()
            CommunityFile(
                url = downloadUrl,
                filename = o["fileName"]?.asString ?: downloadUrl.substringAfterLast('/'),
                size = o["fileLength"]?.asLong ?: 0L,
                primary = false,
                versionLabel = o["displayName"]?.asString.orEmpty(),
                gameVersions = tags.filter { it.firstOrNull()?.isDigit() == true },
                loaders = tags.filter { it.firstOrNull()?.isDigit() != true },
            )
        }.filter { loader.isNullOrBlank() || loader == "Vanilla" || it.loaders.isEmpty() || it.loaders.any { l -> l.equals(loader, true) } }
    }

/**
 * Downloads the file into the selected instance's folder for the category, then closes the
 * project dialog.
 */
fun installCommunityVersion(
    scope: CoroutineScope,
    context: Context,
    project: CommunityProject,
    category: MutableState<ResourceCategory>,
    selectedProject: MutableState<CommunityProject?>,
    version: CommunityFile,
) {
    // The category id is read before the dialog is cleared, so the download uses the category that
    // was active when the file was picked.
    val categoryId = category.value.id
    // Clearing the selection closes ProjectCard at once instead of waiting for the download.
    selectedProject.value = null
    scope.launch {
        // The selected instance is read when the coroutine starts, and the download lives only as
        // long as the passed scope.
        GameInstaller.downloadCommunityFile(context, project, version, categoryId, InstanceManager.getSelectedInstance())
    }
}

/**
 * Opens a link in an external app. FLAG_ACTIVITY_NEW_TASK lets the call work from a context that
 * is not an Activity. Only a missing handler app is caught and logged; any other exception from
 * startActivity reaches the caller.
 */
fun openUrl(context: Context, url: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        GameInstaller.appendLog("没有可以打开链接的应用: $url")
    }
}
