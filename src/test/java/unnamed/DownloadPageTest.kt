/*
 * Robolectric tests for the download page. Before each test, start sets the cyanlauncher.hosts
 * property from StubServers.startAll and points the download base, version list and game root at
 * the stub URLs. It also seeds one Fabric instance named main, and only then reruns app.onCreate.
 * Most tests call the page's fetch, install and search functions directly with fresh
 * mutableStateOf holders, then read back those states, GameInstaller's log and state, and files
 * under the game root. showUntil hosts a composable instead and polls its on-screen text.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bratefen.cyanlauncher.LauncherApp
import com.bratefen.cyanlauncher.core.DownloadPlanner
import com.bratefen.cyanlauncher.core.ManifestVersion
import com.bratefen.cyanlauncher.core.VersionListSource
import com.bratefen.cyanlauncher.core.VersionManifest
import com.bratefen.cyanlauncher.data.Instance
import com.bratefen.cyanlauncher.net.CommunityFile
import com.bratefen.cyanlauncher.net.CommunityProject
import com.bratefen.cyanlauncher.net.GameApi
import com.bratefen.cyanlauncher.net.ResourceCategory
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.StubServers

@RunWith(RobolectricTestRunner::class)
class DownloadPageTest {
    private lateinit var app: LauncherApp

    @Before
    fun start() {
        System.setProperty("cyanlauncher.hosts", StubServers.startAll())
        app = RuntimeEnvironment.getApplication() as LauncherApp
        // commit writes synchronously, so these values are stored before onCreate runs two
        // statements later.
        app.getSharedPreferences("cal_settings", 0).edit()
            .putString("downloadSource", "custom").putString("customDownloadBase", StubServers.mirrorBase())
            .putString("versionListSource", "custom").putString("customVersionListUrl", StubServers.manifestUrl())
            .putString("gameRoot", File(app.filesDir, "game").path).commit()
        File(app.filesDir, "cal_instances.json").writeText(AccountStore.codec.toJson(listOf(Instance("main", "1.20.1", loader = "Fabric"))))
        app.onCreate()
    }

    /**
     * Runs searchSources to the end inside runBlocking with fresh states and an empty query, then
     * returns the final error text and result list as a pair.
     */
    private fun search(category: ResourceCategory) = runBlocking {
        val error = mutableStateOf("")
        val results = mutableStateOf(emptyList<CommunityProject>())
        searchSources(SettingsStore.settings(), null, null, mutableStateOf(false), error, mutableStateOf(category), mutableStateOf(""), results)
        error.value to results.value
    }

    @Test
    fun versionListLoadsFromTheChosenSourceAndFilters() = runBlocking {
        val error = mutableStateOf("")
        val versions = mutableStateOf(emptyList<ManifestVersion>())
        fetchVersionManifest(SettingsStore.settings(), app, mutableStateOf(false), error, versions)
        assertEquals("", error.value)
        val releases = DownloadPlanner.filterVersions(VersionManifest(versions = versions.value), true, false, false, "")
        // Requiring strictly fewer releases than listed versions means the stub manifest must hold
        // at least one non-release for this to pass.
        assertTrue(releases.isNotEmpty() && releases.all { it.isRelease } && releases.size < versions.value.size)
        // The last log line must be the manifest-updated message, so nothing may be logged after
        // the fetch.
        assertTrue(GameInstaller.logLines.last().contains("版本清单已更新"))
    }

    @Test
    fun installingAVersionFromTheListLeavesItsFilesAndClearsTheProgressCard() = runBlocking {
        val versions = mutableStateOf(emptyList<ManifestVersion>())
        fetchVersionManifest(SettingsStore.settings(), app, mutableStateOf(false), mutableStateOf(""), versions)
        val v = versions.value.first { it.isRelease }
        // first throws when the manifest has no release, and each !! throws when the id or url is
        // null.
        GameInstaller.installVersion(app, v.id!!, v.url!!)
        assertEquals("", GameInstaller.errorText())
        // The .cal-installed marker in the version folder is taken as proof that the install
        // finished. busy going back to false is what the test name calls clearing the progress
        // card.
        assertTrue(File(GameInstaller.gamePaths(app).versionDir(v.id!!), ".cal-installed").isFile)
        assertTrue(GameInstaller.localVersions.any { it.id == v.id })
        assertEquals(false, GameInstaller.busy.value)
    }

    @Test
    fun installingAnInheritingVersionFetchesItsParentToo() = runBlocking {
        val versions = mutableStateOf(emptyList<ManifestVersion>())
        fetchVersionManifest(SettingsStore.settings(), app, mutableStateOf(false), mutableStateOf(""), versions)
        val v = versions.value.first { it.id == "1.0-stub-loader" }
        GameInstaller.installVersion(app, v.id!!, v.url!!)
        assertEquals("", GameInstaller.errorText())
        val gp = GameInstaller.gamePaths(app)
        // Only the child was installed by id, so the parent's jar and the loader library must have
        // come with it.
        assertTrue(File(gp.versionJar("1.0-stub")).isFile && File(gp.librariesDir, "net/stub/loader/1.0/loader-1.0.jar").isFile)
        assertTrue(GameInstaller.localVersions.map { it.id }.containsAll(listOf("1.0-stub", "1.0-stub-loader")))
        val merged = GameApi.loadLocalVersion(gp, v.id!!)
        // The merged version takes its main class from the child and names the parent's jar.
        assertEquals("net.stub.loader.Main" to "1.0-stub", merged.mainClass to merged.jar)
    }

    @Test
    fun searchListsFilesAndInstallsOneIntoTheInstanceFolder() = runBlocking {
        val (error, mods) = search(ResourceCategory.MOD)
        assertEquals("", error)
        val files = mutableStateOf(emptyList<CommunityFile>())
        loadProjectVersions(mods[0], null, null, mutableStateOf(true), files, mutableStateOf(""))
        assertTrue(files.value.isNotEmpty())
        val selected = mutableStateOf<CommunityProject?>(mods[0])
        // coroutineScope returns only after every coroutine launched on this scope completes, so
        // the install is finished before the checks.
        coroutineScope { installCommunityVersion(this, app, mods[0], mutableStateOf(ResourceCategory.MOD), selected, files.value[0]) }
        assertEquals(null, selected.value)
        val modsDir = File(InstanceManager.resolveInstanceDir(app, GameInstaller.gamePaths(app), InstanceManager.getSelectedInstance(), "main"), "mods")
        // Exactly one file in mods must have the chosen file's byte size. listFiles gives null,
        // and the !! throws, when the folder was never made.
        assertEquals(1, modsDir.listFiles()!!.count { it.length() == files.value[0].size })
    }

    @Test
    fun aSearchCancelledByTheRestartedOneLeavesItsStatesAlone() = runBlocking {
        val searching = mutableStateOf(false)
        val error = mutableStateOf("")
        val category = mutableStateOf(ResourceCategory.MOD)
        val results = mutableStateOf(emptyList<CommunityProject>())
        // UNDISPATCHED runs each search on this thread up to its first suspension, so the first
        // search is already under way when it is cancelled.
        val run = { launch(start = CoroutineStart.UNDISPATCHED) { searchSources(SettingsStore.settings(), null, null, searching, error, category, mutableStateOf(""), results) } }
        val first = run()
        first.cancel()
        category.value = ResourceCategory.SHADER
        run().join()
        first.join()
        // The cancelled mod search must leave no error text and must not leave searching true. It
        // also must not replace the shader results or log a search failure.
        assertEquals("" to false, error.value to searching.value)
        assertEquals(listOf("shader"), results.value.map { it.projectType }.distinct())
        assertTrue(GameInstaller.logLines.none { it.contains("社区资源搜索失败") })
    }

    @Test
    fun curseForgeWithoutAKeyReportsItsError() {
        // Sets the sort to downloads, turns on CurseForge next to Modrinth and reloads the app.
        // The sort must survive the reload.
        SettingsStore.updateSettings(TextStyleUpdate("downloads", 2))
        app.getSharedPreferences("cal_settings", 0).edit().putString("communitySources", "modrinth,curseforge").commit()
        app.onCreate()
        assertEquals("downloads", SettingsStore.settings().communitySort)
        // No API key is set, so the search error must mention one.
        assertTrue(search(ResourceCategory.MOD).first.contains("API Key"))
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun showUntil(done: (List<String>) -> Boolean, content: @Composable () -> Unit): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { AppTheme.Theme(content) }
        activity.setContentView(view)
        var shown = emptyList<String>()
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Assumes the ComposeView's first child is its view root; anything else throws
            // ClassCastException.
            val root = view.getChildAt(0) as ViewRootForTest
            root.measureAndLayoutForTest()
            shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
            if (done(shown)) break
            Thread.sleep(100)
        }
        return shown
    }

    @Test
    fun downloadPageShowsTheVersionListAndTheSearchPanelShowsProjectRows() {
        // Waits for the count line that starts with 共. The assert then also wants that line to end
        // with the at-most-200 note and wants the four headings present.
        val versions = showUntil({ it.any { t -> t.startsWith("共 ") } }) { DownloadSection() }
        assertTrue(versions.toString(), versions.containsAll(listOf("下载", "原版游戏", "社区资源", VersionListSource.CUSTOM.label)) && versions.any { it.startsWith("共 ") && it.endsWith("个版本（最多显示 200）") })
        // A project row shows as one text starting with 下载 and containing · 关注.
        val rows = showUntil({ it.any { t -> t.startsWith("下载 ") } }) { CommunitySearchPanel() }
        assertTrue(rows.toString(), rows.any { it.startsWith("下载 ") && it.contains(" · 关注 ") })
    }
}
