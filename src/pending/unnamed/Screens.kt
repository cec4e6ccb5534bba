package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
fun ScreenBody(selectedRoute: MutableState<String>) {
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f).fillMaxWidth()) {
            when (selectedRoute.value) {
                "download" -> DownloadSection()
                "settings" -> JavaComposable { SettingsPages.settingsScreen(it, 0) }
                "more" -> SettingsContent()
            }
        }
        JavaComposable { MainNavigation.NavigationRail(selectedRoute.value, ValueFunction<String, Unit> { route -> selectedRoute.value = route }, it, 0) }
    }
}
