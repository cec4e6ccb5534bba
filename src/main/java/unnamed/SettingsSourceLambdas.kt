package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/** The background source's setters: tag 13 backgroundType, 14 backgroundColor, 15 backgroundRemoteUrl. */
class BackgroundSetter(@JvmField val tag: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        SettingsStore.updateSettings(
            when (tag) {
                13 -> StringSettingUpdater(value as String, 5)
                14 -> TextStyleUpdate(value as String, 23)
                else -> TextStyleUpdate(value as String, 18)
            },
        )
        return Unit
    }
}

/** Opens the image picker; its result is copied and stored by the picker's callback. */
class PickImageAction(private val picker: ManagedActivityResultLauncher<String, *>, @Suppress("unused") private val tag: Int) : () -> Unit {
    override fun invoke() = picker.launch("image/*")
}

/** The data section's cache buttons: tag 0 counts the app's cache, tag 1 clears it; the result goes to [status]. */
class CacheAction(private val context: Context, private val status: MutableState<String>, private val tag: Int) : () -> Unit {
    override fun invoke() {
        if (tag == 1) context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        status.value = GameInstaller.formatSize(context.cacheDir.walkBottomUp().filter { it.isFile }.sumOf { it.length() })
    }
}

/** Tag 5: 恢复默认设置, every setting back to its default. */
class SimpleAction(@Suppress("unused") private val tag: Int) : () -> Unit {
    override fun invoke() = SettingsStore.updateSettings { LauncherSettings() }
}
