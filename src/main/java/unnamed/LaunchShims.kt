package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bratefen.cyanlauncher.core.GamePaths
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The names LaunchCoroutine and FrameAwaitElement give to kotlin, coroutines and Compose types.
typealias MutableValue = MutableState<Any?>
typealias ReadableValue = State<Any?>
typealias UnaryCallback = (Any?) -> Any?
typealias TaskScope = CoroutineScope

/** `scope.launch(context, start, block)` with the default-argument mask of the compiled call. */
object CoroutineLauncher {
    @JvmStatic
    fun start(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}

/** The verify button: checks the version's files and downloads the missing or broken ones again. */
class VersionTask(val context: Context, val versionId: String, completion: Continuation<*>?, arity: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GameInstaller.verifyAndRepair(context, versionId)
        GameInstaller.refreshLocalVersions(context)
    }
}

/** The used space of the game folder, written into the storage card's state. */
class StateTask(val context: Context, val state: MutableValue, completion: Continuation<*>?, arity: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val root = File(SettingsStore.gameRootDir(context))
        val bytes = withContext(Dispatchers.IO) { root.walkTopDown().filter { it.isFile }.sumOf { it.length() } }
        state.value = GameInstaller.formatSize(bytes)
    }
}

/** The network self-check (networkSelfCheck) run from the 网络自检 button, with its checking flag. */
class PairTask(val checking: MutableValue, val results: MutableValue, completion: Continuation<*>?, arity: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checking.value = true
        try {
            results.value = networkSelfCheck()
        } catch (e: Exception) {
            GameInstaller.appendLog("网络自检失败: ${e.message}")
        } finally {
            checking.value = false
        }
    }
}

/** Finds a library in the libraries folder; null when it is not there (LaunchPlanner counts it missing). */
class PathResolver(val paths: GamePaths, val tag: Int) : (String) -> String? {
    override fun invoke(path: String): String? = paths.libraryPath(path).takeIf { File(it).isFile }
}
