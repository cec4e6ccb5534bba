/*
 * Builds the settings screen in Compose, along with the plain helpers its buttons call.
 * SettingsContent keeps the open group key in remembered state. A null key shows the filtered
 * group list; a key shows that group's page, whose back header resets the key to null. Sections
 * read SettingsStore.settings() when they compose and write back through
 * SettingsStore.updateSettings, AccountStore or InstanceManager. Drafts, dialog flags and login
 * progress live in remembered state inside each section, so leaving a page drops them and cancels
 * coroutines started from that page's rememberCoroutineScope.
 */
@file:JvmName("SettingsScreens")

package unnamed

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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.content.Intent
import android.net.Uri
import com.bratefen.cyanlauncher.core.DownloadSource
import com.bratefen.cyanlauncher.core.VersionListSource
import com.bratefen.cyanlauncher.data.Account
import com.bratefen.cyanlauncher.data.Instance
import com.bratefen.cyanlauncher.core.OfflineAuth
import com.bratefen.cyanlauncher.net.Http
import com.bratefen.cyanlauncher.net.ModrinthApi
import com.bratefen.cyanlauncher.net.CommunitySource
import com.bratefen.cyanlauncher.net.MicrosoftAuth
import com.bratefen.cyanlauncher.net.MirrorBench
import kotlinx.coroutines.launch

/** Settings screen: the group list and the page of each group. */
@Composable
fun SettingsContent() {
    val s = SettingsStore.settings()
    // Null means the group list is shown. Because this uses remember rather than rememberSaveable,
    // a configuration change returns the screen to the list.
    var active by remember { mutableStateOf<String?>(null) }

    // groupTitle returns null for any unknown key too, so a stray key falls back to the list
    // instead of an empty page.
    val title = groupTitle(active)

    if (title == null) {
        // Top-level group list.
        Column(modifier = Modifier.fillMaxSize()) {
            PageHeader("更多", if (s.showTitleBar) "设置、账户与关于" else null)
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(horizontal = 14.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The key order here is the display order. The filter only removes entries: with
                // hideAccount set, six rows remain and "accounts" cannot be opened from the list.
                items(listOf("download", "accounts", "instances", "community", "changelog", "license", "about")
                    .filter { !(it == "accounts" && s.hideAccount) && !(it == "about" && s.hideAbout) }) { key ->
                    Box(Modifier.fillMaxWidth().clickable { active = key }.padding(vertical = 6.dp)) {
                        // Four keys render through ComposeContentLambda with indexes 0 to 3; the
                        // rest get an InfoRow titled by groupTitle with an empty subtitle.
                        when (key) {
                            "instances" -> DecompiledContent(ComposeContentLambda(0))
                            "about" -> DecompiledContent(ComposeContentLambda(1))
                            "changelog" -> DecompiledContent(ComposeContentLambda(2))
                            "license" -> DecompiledContent(ComposeContentLambda(3))
                            else -> InfoRow(Icons.AutoMirrored.Filled.List, groupTitle(key) ?: key, "")
                        }
                    }
                }
            }
        }
        // Returning early keeps the page layout below from composing in the same pass as the list.
        return
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // Back sets active to null, so on the next recomposition title is null and the list branch
        // runs.
        PageHeader(title, onBack = { active = null })
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 14.dp),
        ) {
            // Sub-content per group.
            when (active) {
                "download" -> DownloadSettingsSection()
                "accounts" -> AccountsSection()
                "instances" -> InstancesSection()
                "community" -> CommunitySection()
                "changelog" -> ChangelogSection()
                "license" -> LicenseSection()
                "about" -> AboutSection()
            }
            // Adds 32 dp below the last group inside the scrolling column.
            Spacer(Modifier.height(32.dp))
        }
    }
}

/**
 * Sole source of group titles. A new group also needs its key in the list filter and in the page
 * when, or it can never be opened.
 */
private fun groupTitle(key: String?): String? = when (key) {
    "download" -> "下载设置"
    "accounts" -> "账户管理"
    "instances" -> "实例管理"
    "community" -> "社区资源设置"
    "changelog" -> "更新日志"
    "license" -> "开源协议"
    "about" -> "关于"
    else -> null
}

@Composable
fun DownloadSettingsSection() {
    val s = SettingsStore.settings()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Shared by reference with ComposeLambda2, so writes made there recompose this page. The value
    // resets when the page leaves composition.
    val benchResult = remember { mutableStateOf("") }

    SettingsGroup("下载") { DecompiledContent(LazyListMeasureFunction(s, 12, context)) }
    SettingsGroup("下载加速") {
        // Toggles, sliders, 上次测速 and the 测速 button (its result text below it) of the decompiled body.
        DecompiledContent(ComposeLambda2(s, scope, benchResult, 7))
    }
    SettingsGroup("镜像说明") { DecompiledContent(ComposeContentLambda(4)) }
}

@Composable
fun AccountsSection() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    SettingsStore.settings()
    var showOfflineDialog by remember { mutableStateOf(false) }
    var usernameDraft by remember { mutableStateOf("") }
    var msStatus by remember { mutableStateOf("") }
    var msError by remember { mutableStateOf("") }
    var msBusy by remember { mutableStateOf(false) }
    // A non-null value shows the undismissable code dialog below. It is set by the onDeviceCode
    // callback and cleared in finally.
    var deviceCode by remember { mutableStateOf<MicrosoftAuth.DeviceCode?>(null) }
    var offlineError by remember { mutableStateOf("") }
    var clientId by remember { mutableStateOf("") }

    SettingsGroup("当前账号") { DecompiledContent(ComposeContentLambda(6)) }
    SettingsGroup("离线登录（立即可用）") {
        // Clears the draft and the old error before opening, so a reopened dialog starts fresh.
        Button(onClick = {
            usernameDraft = ""
            offlineError = ""
            showOfflineDialog = true
        }) { Text("离线登录") }
    }
    SettingsGroup("微软正版登录") {
        if (msBusy) CircularProgressIndicator()
        if (msStatus.isNotEmpty()) Text(msStatus)
        if (msError.isNotEmpty()) Text(msError)
        OutlinedTextField(value = clientId, onValueChange = { clientId = it }, label = { Text("Azure 应用的 client id") }, singleLine = true)
        // Disabled while msBusy, so this button cannot start a second login while one is in
        // flight.
        Button(enabled = !msBusy, onClick = {
            scope.launch {
                // msStatus is not cleared here, so the previous status stays visible until onWait
                // or success overwrites it.
                msBusy = true
                msError = ""
                try {
                    // onWait receives a count that is rendered into the waiting status, for
                    // example 3 gives "等待授权… 第 3 次".
                    val account = microsoftLogin(clientId, { deviceCode = it }, { msStatus = "等待授权… 第 $it 次" })
                    msStatus = "已登录: ${account.name}"
                } catch (e: Exception) {
                    // The template prints "null" when the exception carries no message.
                    msError = "${e.message}"
                } finally {
                    // finally runs after both success and failure, so the spinner and the
                    // device-code dialog always go away.
                    msBusy = false
                    deviceCode = null
                }
            }
        }) { Text("微软登录") }
    }
    SettingsGroup("账号列表") { DecompiledContent(ComposeContentLambda(7)) }

    if (showOfflineDialog) {
        AlertDialog(
            onDismissRequest = { showOfflineDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    // A refused name keeps the dialog open with its message.
                    offlineError = offlineLogin(usernameDraft) ?: ""
                    if (offlineError.isEmpty()) showOfflineDialog = false
                }) { Text("确定") }
            },
            dismissButton = {
                TextButton(onClick = { showOfflineDialog = false }) { Text("取消") }
            },
            title = { Text("离线登录") },
            text = {
                Column {
                    OutlinedTextField(value = usernameDraft, onValueChange = { usernameDraft = it }, singleLine = true)
                    if (offlineError.isNotEmpty()) Text(offlineError, color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
                }
            },
        )
    }
    // onDismissRequest does nothing, so neither back nor an outside tap closes the dialog. It
    // closes only when deviceCode is reset. The dismiss button opens verificationUri in a viewer;
    // NEW_TASK is needed when the context is not an Activity, and runCatching swallows launch
    // failures such as no app to handle the link.
    deviceCode?.let { dc ->
        // Waits for the user to enter the code; cannot be dismissed.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = { CircularProgressIndicator() },
            title = { Text("微软正版登录") },
            text = { Text("${dc.verificationUri}\n${dc.userCode}") },
            dismissButton = {
                TextButton(onClick = {
                    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dc.verificationUri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                }) { Text(dc.verificationUri) }
            },
        )
    }
}

@Composable
fun InstancesSection() {
    val context = LocalContext.current
    var showInstanceDialog by remember { mutableStateOf(false) }
    var nameDraft by remember { mutableStateOf("") }
    var dirDraft by remember { mutableStateOf("") }
    var versionDraft by remember { mutableStateOf("") }
    val s = SettingsStore.settings()
    // Read on each recomposition. The 使用中 label compares instances by name only.
    val selected = InstanceManager.getSelectedInstance()

    SettingsGroup("实例") {
        @Suppress("UNCHECKED_CAST")
        (InstanceManager.instances.value as List<Instance>).forEach { inst ->
            SelectableLine(inst.name, if (inst.name == selected?.name) "使用中" else "", "${inst.versionId} · ${inst.dir}") {
                // Writing selectedInstance changes the selection; selected picks it up on the next
                // recomposition.
                InstanceManager.selectedInstance.value = inst
            }
        }
        // The version draft is prefilled with the last used version, so the dropdown opens on it.
        if (!s.hideInstanceEdit) Button(onClick = {
            nameDraft = ""
            dirDraft = ""
            versionDraft = s.lastVersion
            showInstanceDialog = true
        }) { Text("实例") }
    }
    SettingsGroup("实例目录") {
        SwitchRow("版本隔离", "独立存档/模组目录（版本隔离）", s.versionIsolation) { SettingsStore.updateSettings(TextStyleUpdater(2, it)) }
        // The directory root follows the current selection. With nothing selected, the name passed
        // is "default".
        val root = InstanceManager.resolveInstanceDir(context, GameInstaller.gamePaths(context), selected, selected?.name ?: "default")
        // Each directoryNames entry is shown as its label plus the path root/name.
        InstanceManager.directoryNames.forEach { InfoLine(it.label, "$root/${it.name}") }
    }
    if (showInstanceDialog) {
        AlertDialog(
            onDismissRequest = { showInstanceDialog = false },
            confirmButton = {
                TextButton(enabled = nameDraft.isNotBlank() && dirDraft.isNotBlank(), onClick = {
                    createInstance(nameDraft, versionDraft, dirDraft)
                    showInstanceDialog = false
                }) { Text("确定") }
            },
            dismissButton = {
                TextButton(onClick = { showInstanceDialog = false }) { Text("取消") }
            },
            title = { Text("实例") },
            text = {
                Column {
                    OutlinedTextField(value = nameDraft, onValueChange = { nameDraft = it })
                    OutlinedTextField(value = dirDraft, onValueChange = { dirDraft = it })
                    // Each local version id is used as both the value and the label of its option.
                    DropdownRow("版本", null, GameInstaller.localVersions.map { it.id to it.id }, versionDraft) { versionDraft = it }
                }
            },
        )
    }
}

@Composable
fun CommunitySection() {
    val s = SettingsStore.settings()
    // LinkedHashSet drops duplicate parsed sources while keeping their first-seen order. It is
    // rebuilt on every recomposition.
    val sources = LinkedHashSet(CommunitySource.Companion.parseList(s.communitySources))
    SettingsGroup("来源") { DecompiledContent(LazyListMeasureFunction(s, 13, sources)) }
    SettingsGroup("文件与显示") { DecompiledContent(SettingsPageContent(s, 0)) }
    SettingsGroup("内置来源说明") { DecompiledContent(ComposeContentLambda(5)) }
}

@Composable
fun ChangelogSection() {
    SettingsGroup("v1.0.0（首个版本）") { }
}

@Composable
fun LicenseSection() {
    SettingsGroup("本应用") { }
    SettingsGroup("随包第三方组件（阶段二接入时生效）") { }
}

@Composable
fun AboutSection() {
    val scope = rememberCoroutineScope()
    // Each pair is a target label and whether that target answered, the same shape
    // networkSelfCheck returns.
    val checkResults = remember { mutableStateOf(emptyList<Pair<String, Boolean>>()) }
    val checking = remember { mutableStateOf(false) }

    SettingsGroup("版本") {
        Text("v1.0.3")
    }
    SettingsGroup("网络自检") {
        if (checking.value) CircularProgressIndicator()
        // One row per result and the button running the checks (LaunchCoroutine 13), as decompiled.
        DecompiledContent(ComposeLambda2(scope, checking, checkResults, 8))
    }
    SettingsGroup("说明") { }
}

/** Re-test mirror speeds, starting with the chosen source. */
suspend fun measureMirrorSpeed(): String {
    val s = SettingsStore.settings()
    // Any exception from the bench or the save becomes a "测速失败" string, so the caller always gets
    // text back.
    return try {
        // distinct keeps the first occurrence, so the chosen source is tested first. For example,
        // with BMCLAPI chosen the list becomes BMCLAPI, MOJANG.
        val sources = listOf(
            DownloadSource.Companion.of(s.downloadSource), DownloadSource.BMCLAPI, DownloadSource.MOJANG,
        ).distinct()
        val report = MirrorBench.measure(sources, s.customDownloadBase)
        // copy keeps every other setting and stores the summary together with the bench timestamp.
        SettingsStore.updateSettings { (it as LauncherSettings).copy(lastBenchSummary = report.summary(), lastBenchAt = report.at) }
        "测速结果: ${report.summary()}"
    } catch (e: Exception) { "测速失败: ${e.message}" }
}

/** Shared info row for settings: icon, title and subtitle. */
@Composable
fun InfoRow(icon: ImageVector, title: String, subtitle: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        HSpacer(12)
        // weight(1f) gives the text column all the width left after the icon and the 12-unit
        // spacer.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, fontSize = 15.sp)
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
        }
    }
}

/** Offline login: null when [name] was accepted (added, selected and saved), else the message. */
fun offlineLogin(name: String): String? {
    // A non-null message from validateName means the name is refused; the early return adds no
    // account.
    OfflineAuth.validateName(name)?.let { return it }
    // The account UUID comes from OfflineAuth.offlineUuid applied to the same name.
    AccountStore.add(Account(name, OfflineAuth.offlineUuid(name)))
    return null
}

/** Microsoft device-code login; the account is added and selected. */
suspend fun microsoftLogin(clientId: String, onDeviceCode: (MicrosoftAuth.DeviceCode) -> Unit, onWait: (Int) -> Unit): Account {
    // If login throws, the exception reaches the caller and AccountStore.add is never called.
    val account = MicrosoftAuth.login(clientId, onDeviceCode, onWait)
    AccountStore.add(account)
    return account
}

/** Saves a new instance ([dir] blank = the default folder). */
fun createInstance(name: String, versionId: String, dir: String) {
    // Only name and dir are trimmed; versionId is stored exactly as given.
    InstanceManager.saveInstance(Instance(name = name.trim(), versionId = versionId, dir = dir.trim()))
}

/** The reachability checks of 网络自检: each target with whether it answered. */
suspend fun networkSelfCheck(): List<Pair<String, Boolean>> = listOf(
    VersionListSource.MOJANG.label to runCatching { Http.getText(VersionListSource.MOJANG.url) }.isSuccess,
    VersionListSource.BMCLAPI.label to runCatching { Http.getText(VersionListSource.BMCLAPI.url) }.isSuccess,
    "Modrinth" to ModrinthApi.ping(),
)
