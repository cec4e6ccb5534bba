/*
 * Lays out the main screen as a column: an optional title bar, then the screen for the selected
 * route filling the remaining height, then the navigation rail. The selected route is shared
 * state. The body and the title bar read it, and the rail's callback writes it, which recomposes
 * the column with the new screen.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratefen.cyanlauncher.data.Account

@Composable
fun ScreenBody(selectedRoute: MutableState<String>) {
    val s = SettingsStore.settings()
    Column(Modifier.fillMaxSize().systemBarsPadding()) {
        if (s.showTitleBar) TitleBar(s, selectedRoute.value)
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // An unrecognized route leaves the box empty, while the rail stays in place.
            when (selectedRoute.value) {
                "launch" -> HomeScreen(selectedRoute)
                "download" -> DownloadSection()
                "settings" -> JavaComposable { SettingsPages.settingsScreen(it, 0) }
                "more" -> SettingsContent()
            }
        }
        JavaComposable { MainNavigation.NavigationRail(selectedRoute.value, { route: String -> selectedRoute.value = route }, it, 0) }
    }
}

/** The title bar: titleText, or the page's name when it is blank, its subtitle and the current account. */
@Composable
private fun TitleBar(s: LauncherSettings, route: String) {
    // The page name is the label of the first menu entry whose route matches. If no entry matches,
    // it is an empty string.
    val page = MainNavigation.menuItems.filterIsInstance<NavItem>().firstOrNull { it.route == route }?.label.orEmpty()
    val account = if (s.titleShowAccount) (AccountStore.selectedAccount.value as Account?)?.name else null
    val align = if (s.titleAlign == "center") Alignment.CenterHorizontally else Alignment.Start
    Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 8.dp), horizontalAlignment = align) {
        Text(s.titleText.ifBlank { page }, style = if (s.titleLarge) MaterialTheme.typography.headlineMedium else MaterialTheme.typography.titleMedium)
        // A blank subtitle and a missing account are both dropped. With subtitle A and account B,
        // the line reads "A · B". With neither, no second Text is shown.
        val subtitle = listOfNotNull(s.titleSubtitle.ifBlank { null }, account).joinToString(" · ")
        if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
