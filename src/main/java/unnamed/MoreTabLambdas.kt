package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The clicks of the ComposeLambda2 bodies (更多 tab groups and the 音乐来源 group).

/**
 * Tag 1: the new-instance dialog's confirm: saves the instance named [name] in folder [dir] for
 * the last chosen version, then closes the dialog ([shown]).
 */
class ValidationRow(
    private val dir: MutableState<String>,
    private val name: MutableState<String>,
    private val shown: MutableState<Boolean>,
    @Suppress("unused") private val tag: Int,
) : () -> Unit {
    override fun invoke() {
        createInstance(name.value, SettingsStore.settings().lastVersion, dir.value)
        shown.value = false
    }
}

/** Tag 12: the 测速 button: runs the mirror bench and writes its result text into [result]. */
class LocalCallback(private val scope: CoroutineScope, @Suppress("unused") private val tag: Int, private val result: MutableState<String>) : () -> Unit {
    override fun invoke() {
        scope.launch { result.value = measureMirrorSpeed() }
    }
}

/** Tag 1: opens the audio picker of 音乐来源; its result is stored by the picker's callback. */
class ListenerHandler(private val launcher: ManagedActivityResultLauncher<String, *>, @Suppress("unused") private val tag: Int) : () -> Unit {
    override fun invoke() = launcher.launch("audio/*")
}
