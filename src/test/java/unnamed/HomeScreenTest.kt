/*
 * Robolectric tests for the launch and file-check buttons on the home screen. Stub server
 * addresses are set once per class. Each test's start writes the settings under a fresh temp game
 * root, applies the caller's extra prefs, writes one account named Tester, clears the installer
 * log and reruns onCreate. install fetches the 2.0-snap entry from the stub manifest and installs
 * it. show hosts HomeScreen and returns its view root, and click presses a labelled node; the
 * assertions read the log lines, the settings and the screen text.
 */
package unnamed

import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bratefen.cyanlauncher.LauncherApp
import com.bratefen.cyanlauncher.core.VersionListSource
import com.bratefen.cyanlauncher.data.Account
import com.bratefen.cyanlauncher.net.GameApi
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.StubServers

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() {
            System.setProperty("cyanlauncher.hosts", StubServers.startAll())
        }
    }

    private val id = "2.0-snap"

    private fun start(prefs: SharedPreferences.Editor.() -> Unit): LauncherApp {
        val app = RuntimeEnvironment.getApplication() as LauncherApp
        // prefs runs after the fixed puts on the same editor, so a test's own value wins for a
        // shared key, and commit stores everything before onCreate.
        app.getSharedPreferences("cal_settings", 0).edit().putString("gameRoot", Files.createTempDirectory("game").toString())
            .putString("downloadSource", "custom").putString("customDownloadBase", StubServers.mirrorBase())
            .putString("versionListSource", "custom").putString("customVersionListUrl", StubServers.manifestUrl())
            .putBoolean("verifyBeforeLaunch", false).apply(prefs).commit()
        File(app.filesDir, "cal_accounts.json").writeText(AccountStore.codec.toJson(listOf(Account("Tester", "0123456789abcdef0123456789abcdef"))))
        // Cleared so lookups such as the -cp search only see lines from this test.
        GameInstaller.logLines.clear()
        app.onCreate()
        return app
    }

    private fun install(app: LauncherApp) = runBlocking {
        val url = GameApi.fetchManifest(VersionListSource.CUSTOM, StubServers.manifestUrl()).versions.first { it.id == id }.url!!
        GameInstaller.installVersion(app, id, url)
    }

    private fun show(): ViewRootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { HomeScreen(remember { mutableStateOf("launch") }) }
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        return root(view)!!
    }

    /**
     * Depth-first search for the first ViewRootForTest at or under v, or null.
     */
    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun texts(n: SemanticsNode) = nodes(n).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    private fun screen(r: ViewRootForTest) = texts(r.semanticsOwner.unmergedRootSemanticsNode).joinToString("\n")

    private fun click(r: ViewRootForTest, label: String) {
        // Picks the first node with a click action whose own or descendants' texts include label
        // as a whole entry, not a substring; first throws when none matches.
        val node = nodes(r.semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun waitFor(done: () -> Boolean) {
        // Up to 600 rounds of check, idle and 50 ms sleep, about 30 s. On timeout it just returns
        // and leaves the failure to the next assert.
        repeat(600) { if (done()) return; ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    @Test
    fun launchLogsTheCommandLineAndTheRuntimeState() {
        // Only the width is put along with customResolution, yet the command must carry --height
        // 480. The 3072 MB limit must appear as -Xmx3072M.
        val app = start { putInt("maxMemoryMb", 3072).putInt("resolutionWidth", 1280).putBoolean("customResolution", true) }
        install(app)
        val root = SettingsStore.gameRootDir(app)
        // An empty file at runtime/jre17/bin/java under the game root, after which the screen must
        // report the runtime as ready (运行时已就绪).
        File(root, "runtime/jre17/bin/java").apply { parentFile!!.mkdirs() }.writeText("")
        val r = show()
        click(r, "启动")
        val command = GameInstaller.logLines.first { "-cp" in it }
        // The classpath is the text after -cp up to the next space, and both the version jar and
        // the stubcore library must be on it.
        val classpath = command.substringAfter("-cp ").substringBefore(' ')
        assertTrue(command, "$root/versions/$id/$id.jar" in classpath && "$root/libraries/com/mojang/stubcore/1.0/stubcore-1.0.jar" in classpath)
        assertTrue(command, "--username Tester" in command && "-Xmx3072M" in command && "--width 1280 --height 480" in command)
        assertEquals(id, SettingsStore.settings().lastVersion)
        assertTrue(screen(r), "运行时已就绪" in screen(r))
    }

    @Test
    fun launchWithoutAVersionSaysToDownloadOne() {
        start { putBoolean("homeShowAccountCard", false) }
        val r = show()
        // With the account card hidden, no username label (用户名) may be on screen.
        assertFalse(screen(r), "用户名" in screen(r))
        click(r, "启动")
        // Nothing was installed, so launching must show the download-first message instead.
        assertTrue(screen(r), "还没有可启动的版本, 先去下载" in screen(r))
    }

    @Test
    fun verifyDownloadsACorruptedFileAgain() {
        val app = start { }
        install(app)
        val jar = File(SettingsStore.gameRootDir(app), "libraries/com/mojang/stubcore/1.0/stubcore-1.0.jar")
        val good = jar.readBytes()
        // Appending bytes corrupts the installed library. The check must fetch it again until its
        // bytes equal the original.
        jar.appendText("broken")
        click(show(), "检查文件完整性")
        waitFor { GameInstaller.logLines.any { "补下载完成" in it } }
        assertTrue(GameInstaller.logLines.joinToString("\n"), good.contentEquals(jar.readBytes()))
    }
}
