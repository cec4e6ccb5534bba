/*
 * Compose pieces of the download screens: an error banner with retry and dismiss, a dropdown
 * selector, the project dialog's title, body and buttons, and LazyListScope builders for the tabs,
 * version filters, vanilla version rows and community project rows. State lives in MutableState
 * values passed in by the caller and in GameInstaller's shared fields; the builders add items to
 * the caller's lazy list rather than composing on their own. SettingsStore flags decide which tabs
 * and install buttons appear. Clicks are handed to LaunchCoroutine or DispatchFunction objects by
 * tag, or launched on the coroutine scope the caller passes in.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratefen.cyanlauncher.core.ManifestVersion
import com.bratefen.cyanlauncher.net.CommunityFile
import com.bratefen.cyanlauncher.net.CommunityProject
import com.bratefen.cyanlauncher.net.ResourceCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** What kind of message the installer's banner shows; every message it reports is an error. */
enum class BannerKind {
    ERROR;

    /**
     * Each kind maps to the same warning icon, so the banner's icon never changes.
     */
    fun style(): BannerStyle = BannerStyle(Icons.Filled.Warning)
}

class BannerStyle(val icon: ImageVector)

/**
 * Fixed at ERROR whatever the installer's state holds.
 */
val GameInstaller.bannerKind: BannerKind get() = BannerKind.ERROR

/** Clears the reported error, which hides the banner. */
fun GameInstaller.dismissBanner() {
    // The message, the recorded failures and the hasError flag are all reset in one call.
    errorMessage.value = ""
    failures.clear()
    hasError.value = false
}

@Composable
fun EmptyHint(text: String) {
    // Full width with 24dp padding, with the hint centered in the muted onSurfaceVariant color.
    Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
    }
}

@Composable
fun StatusBanner(message: String, icon: ImageVector, onRetry: () -> Unit, onDismiss: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.errorContainer, RoundedCornerShape(10.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.onErrorContainer)
        HSpacer(8)
        // Weight 1 gives the message only the width left after the icon, the 8dp gap and both
        // buttons, so a long message wraps instead of pushing the buttons out of the row.
        Text(message, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onErrorContainer, fontSize = 12.sp)
        TextButton(onClick = onRetry) { Text("重试") }
        TextButton(onClick = onDismiss) { Text("关闭") }
    }
}

/** The current choice as a button; the menu lists options as (key, label) and hands the key on. */
@Composable
fun SortSelector(label: String, options: List<Pair<String, String>>, onSelect: (String) -> Unit) {
    // remember keeps the open flag across recompositions; the menu starts closed.
    val shown = remember { mutableStateOf(false) }
    Box {
        TextButton(onClick = { shown.value = true }) { Text(label, fontSize = 12.sp) }
        // A tap outside the menu or back closes it through the dismiss request.
        DropdownMenu(expanded = shown.value, onDismissRequest = { shown.value = false }) {
            for ((key, text) in options) {
                // Only the key reaches LaunchCoroutine tag 2, together with onSelect and the open
                // flag; the shown label is not passed on.
                DropdownMenuItem(text = { Text(text) }, onClick = { LaunchCoroutine(onSelect, key, shown, 2).run() })
            }
        }
    }
}

/** Opens the project's page, then closes the dialog; absent when external links are hidden. */
@Composable
fun ProjectDialogConfirmButton(onDetails: ((String) -> Unit)?, project: CommunityProject, onDismiss: () -> Unit) {
    // With a null onDetails no confirm button is composed at all.
    if (onDetails != null) {
        // The click passes onDetails, the project and a PaintContext wrapping onDismiss to
        // LaunchCoroutine tag 8 and runs it at once.
        TextButton(onClick = { LaunchCoroutine(onDetails, project, PaintContext { onDismiss() }, 8).run() }) { Text("详情") }
    }
}

@Composable
fun ProjectDialogDismissButton(onDetails: ((String) -> Unit)?, project: CommunityProject, onDismiss: () -> Unit) {
    // onDetails and project are not read here; the button only calls onDismiss.
    TextButton(onClick = onDismiss) { Text("关闭") }
}

@Composable
fun ProjectDialogTitle(project: CommunityProject) {
    Column {
        Text(project.title, fontWeight = FontWeight.SemiBold)
        // The project's source label sits under the title in a smaller muted line.
        Text(project.source.label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
    }
}

@Composable
fun ProjectDialogBody(
    project: CommunityProject,
    category: ResourceCategory,
    loading: MutableState<Boolean>,
    error: MutableState<String>,
    versions: MutableState<List<CommunityFile>>,
    onInstall: (CommunityFile) -> Unit,
) {
    // With hideDownloadButton set, the file list still shows but no row gets an install button.
    val hideInstall = SettingsStore.settings().hideDownloadButton
    // Branches are checked in order: loading wins over an error, and an error over an empty list,
    // so an old error stays hidden while a reload runs.
    when {
        loading.value -> Text("正在加载…", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        error.value.isNotBlank() -> Text(error.value, color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
        versions.value.isEmpty() -> EmptyHint("没有可用的文件")
        else -> LazyColumn(modifier = Modifier.heightIn(max = 360.dp)) {
            items(versions.value) { file ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        // A blank version label falls back to the file name, and the primary file
                        // is shown semibold.
                        Text(file.versionLabel.ifBlank { file.filename }, fontSize = 14.sp, fontWeight = if (file.primary) FontWeight.SemiBold else FontWeight.Normal)
                        Text(
                            (file.gameVersions + file.loaders).joinToString(" / ") + " · " + GameInstaller.formatSize(file.size),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 11.sp,
                        )
                    }
                    if (!hideInstall) {
                        TextButton(onClick = { onInstall(file) }) { Text("安装") }
                    }
                }
            }
        }
    }
}

/** The 原版游戏 / 社区资源 tabs, each left out when hidden in settings. */
fun LazyListScope.downloadTabItems(settings: LauncherSettings, selectedTab: MutableState<Int>) {
    // Tab 0 is 原版游戏 and tab 1 is 社区资源; hiding both adds no items, and hiding one leaves
    // selectedTab as it is even if it still points at that tab.
    if (!settings.hideVanilla) {
        item { FilterChip("原版游戏", selectedTab.value == 0) { selectedTab.value = 0 } }
    }
    if (!settings.hideCommunity) {
        item { FilterChip("社区资源", selectedTab.value == 1) { selectedTab.value = 1 } }
    }
}

/** Release / snapshot / old toggles, then the version list source as an unselected chip. */
fun LazyListScope.versionTypeChips(
    showReleases: MutableState<Boolean>,
    showSnapshots: MutableState<Boolean>,
    showOldVersions: MutableState<Boolean>,
    settings: LauncherSettings,
) {
    // Each chip flips only its own flag, so all three can be on or off at the same time.
    item { FilterChip("正式版", showReleases.value) { showReleases.value = !showReleases.value } }
    item { FilterChip("快照版", showSnapshots.value) { showSnapshots.value = !showSnapshots.value } }
    item { FilterChip("远古版", showOldVersions.value) { showOldVersions.value = !showOldVersions.value } }
    // The source chip is drawn by DispatchFunction tag 2 with the settings, with 0 as the changed
    // mask.
    item { JavaComposable { DispatchFunction(2, settings).invoke(this, it, 0) } }
}

/** The count line, then at most 200 rows with the installed mark and the install button. */
fun LazyListScope.versionItems(list: List<ManifestVersion>, settings: LauncherSettings, scope: CoroutineScope, context: Context) {
    // DispatchFunction tag 3 gets the whole list, not the 200-row slice below.
    item { JavaComposable { DispatchFunction(3, list).invoke(this, it, 0) } }
    // take(200) caps the rows; a list of 350 versions shows only its first 200.
    items(list.take(200)) { v ->
        val id = v.id!!
        // A version counts as installed when any local version has the same id; the scan runs for
        // each row on each composition.
        val installed = GameInstaller.localVersions.any { it.id == id }
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(10.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(id, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Text(
                    listOf(v.label(), v.releaseTime.orEmpty().take(10)).filter { it.isNotBlank() }.joinToString(" · "),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp,
                )
            }
            if (installed) {
                Text("已安装", color = MaterialTheme.colorScheme.primary, fontSize = 12.sp)
            }
            if (!settings.hideDownloadButton) {
                // Installing runs on the caller's scope with the version id, and a missing url is
                // passed as an empty string.
                TextButton(onClick = { scope.launch { GameInstaller.installVersion(context, id, v.url.orEmpty()) } }) { Text("安装") }
            }
        }
    }
}

/** One row per project in the layout chosen by modManageStyle; a click opens its dialog. */
fun LazyListScope.communityProjectItems(
    category: MutableState<ResourceCategory>,
    results: MutableState<List<CommunityProject>>,
    selected: MutableState<CommunityProject?>,
) {
    items(results.value) { p ->
        val layout = SettingsStore.settings().modManageStyle
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(10.dp))
                .clickable { selected.value = p }
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            // The row itself is ComposeLambda's project body (tag 1), given the layout and the project.
            JavaComposable { composer -> ComposeLambda(layout, 1, p).invoke(composer, 0) }
        }
    }
}
