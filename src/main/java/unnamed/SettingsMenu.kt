package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One entry of the 设置 menu; [id] names the page SettingsPages.settingsScreen opens. */
class SettingsMenuItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val icon: ImageVector,
)

/** The menu list: one clickable row per SettingsPages.menuItems entry; a click opens that page. */
class MenuListContent(private val selectedId: MutableState<String?>, @Suppress("unused") private val tag: Int) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        scope.items(SettingsPages.menuItems as List<SettingsMenuItem>, key = { it.id }) { item ->
            Card(Modifier.fillMaxWidth().clickable { selectedId.value = item.id }) {
                Row(Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(item.icon, contentDescription = item.title, tint = MaterialTheme.colorScheme.primary)
                    Spacer(Modifier.width(14.dp))
                    Column {
                        Text(item.title, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                        Text(item.subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }
        }
    }
}

/** The page header's back arrow: back to the menu. */
class BackAction(private val selectedId: MutableState<String?>, @Suppress("unused") private val tag: Int) : () -> Unit {
    override fun invoke() {
        selectedId.value = null
    }
}

/**
 * The file pickers' result: the picked file is copied into the app's files (SettingsPages.copyUriToFile)
 * and its path goes into the settings: tag 1 musicLocalPath, tag 2 backgroundLocalPath. A cancelled
 * pick (null) or a failed copy changes nothing.
 */
class LauncherResultCallback(private val context: Context, private val tag: Int) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) return
        if (tag == 1) {
            val path = SettingsPages.copyUriToFile(context, uri, "bg_music") ?: return
            SettingsStore.updateSettings(StringSettingUpdater(path, 7))
        } else {
            val path = SettingsPages.copyUriToFile(context, uri, "bg_image") ?: return
            SettingsStore.updateSettings(StringSettingUpdater(path, 6))
        }
    }
}
