/*
 * The home tab's Compose screen: it reads settings, the selected account and instance, and
 * GameInstaller's state, then builds a list of card bodies for the sections the settings enable
 * and lays them out in rows. Launch, verify and disk-usage work are LaunchCoroutine objects kept
 * across recompositions, and launch and verify are rebuilt when the version to launch changes. The
 * shortcut card switches tabs by writing a route name into the selectedRoute state the caller
 * passes in. Below the cards, a console shows the last lines of GameInstaller's log.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratefen.cyanlauncher.core.DownloadSource
import com.bratefen.cyanlauncher.data.Account
import com.bratefen.cyanlauncher.data.Instance
import kotlinx.coroutines.launch

/** The 启动 tab: the cards the 主页 settings turn on in homeColumns columns, and the log console. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HomeScreen(selectedRoute: MutableState<String>) {
    val s = SettingsStore.settings()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val account = AccountStore.selectedAccount.value
    val instance = InstanceManager.selectedInstance.value as Instance?
    // The version to launch: the selected instance's, else the last launched one, else the newest installed.
    val versionId = instance?.versionId ?: s.lastVersion.ifBlank { null } ?: GameInstaller.localVersions.firstOrNull()?.id
    val launched = remember { mutableStateOf<Any?>(false) }
    // usedSpace starts empty, and the storage card shows 统计中… until it holds non-blank text.
    val usedSpace = remember { mutableStateOf<Any?>("") }
    // Keyed on versionId, so a changed version builds new launch and verify objects instead of
    // keeping the old id.
    val launch = remember(versionId) { LaunchCoroutine(versionId, context, launched, 9) }
    val verify = remember(versionId) { LaunchCoroutine(versionId, scope, context, 10) }
    // Not keyed, so it is built once; LaunchedEffect(Unit) below runs it once on first
    // composition.
    val countSpace = remember { LaunchCoroutine(scope, context, usedSpace, 11) }
    LaunchedEffect(Unit) { countSpace.run() }

    // The list is rebuilt on every composition, so turning a setting on or off adds or drops its
    // card on the next pass.
    val cards = mutableListOf<@Composable ColumnScope.() -> Unit>()
    if (s.homeShowVersionCard) cards += {
        HomeInfoLine("版本", versionId ?: "-")
        if (instance != null) HomeInfoLine("实例", instance.name)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = {
                if (s.verifyBeforeLaunch && versionId != null) {
                    scope.launch { GameInstaller.verifyAndRepair(context, versionId); launch.run() }
                } else launch.run()
            }, enabled = !GameInstaller.busy.value) { Text("启动") }
            // Disabled while there is no version or GameInstaller is busy.
            OutlinedButton(onClick = { verify.run() }, enabled = versionId != null && !GameInstaller.busy.value) { Text("检查文件完整性") }
        }
    }
    if (s.homeShowAccountCard) cards += {
        HomeInfoLine("用户名", account?.name ?: "未登录")
        HomeInfoLine("类型", account?.accountType?.label ?: "-")
        HomeInfoLine("UUID", account?.uuid ?: "-")
    }
    if (s.homeShowStorage) cards += {
        HomeInfoLine("目标文件夹", SettingsStore.gameRootDir(context))
        val used = usedSpace.value as String
        HomeInfoLine("已用空间", if (used.isBlank()) "统计中…" else used)
        HomeInfoLine("下载源", DownloadSource.Companion.of(s.downloadSource).label)
        HomeInfoLine("线程 / 限速", "${s.maxThreads} 线程 · " + if (s.speedLimitKbps > 0) "${s.speedLimitKbps} KB/s" else "不限速")
    }
    if (s.homeShowShortcuts) cards += {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { selectedRoute.value = "download" }) { Text("下载") }
            OutlinedButton(onClick = { selectedRoute.value = "settings" }) { Text("设置") }
            OutlinedButton(onClick = { selectedRoute.value = "more" }) { Text("更多") }
        }
    }

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(14.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // coerceIn allows 1 to 3 cards per row, and a 0 setting becomes 1; e.g. five cards with
        // homeColumns 2 give rows of 2, 2 and 1, and the single last card fills the row because
        // each card has weight 1.
        for (row in cards.chunked(s.homeColumns.coerceIn(1, 3))) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                for (card in row) {
                    Card(Modifier.weight(1f)) { Column(Modifier.padding(14.dp), content = card) }
                }
            }
        }
        if (!s.hideConsole) {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(14.dp)) {
                    // takeLast returns every line when there are fewer than logLines, and throws
                    // IllegalArgumentException for a negative count.
                    for (line in GameInstaller.logLines.takeLast(s.logLines)) {
                        Text(line, fontSize = 11.sp, fontFamily = FontFamily.Monospace)
                    }
                }
            }
        }
    }
}

@Composable
private fun HomeInfoLine(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 3.dp)) {
        // The weights split each row 4 to 6 between label and value.
        Text(label, Modifier.weight(0.4f), fontWeight = FontWeight.Medium, fontSize = 13.sp)
        Text(value, Modifier.weight(0.6f), fontSize = 13.sp)
    }
}
