package unnamed

import androidx.compose.runtime.mutableStateOf
import com.bratefen.cyanlauncher.LauncherApp
import com.bratefen.cyanlauncher.core.DownloadPlanner
import com.bratefen.cyanlauncher.core.ManifestVersion
import com.bratefen.cyanlauncher.core.VersionManifest
import com.bratefen.cyanlauncher.data.Instance
import com.bratefen.cyanlauncher.net.CommunityFile
import com.bratefen.cyanlauncher.net.CommunityProject
import com.bratefen.cyanlauncher.net.ResourceCategory
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StubServers

@RunWith(RobolectricTestRunner::class)
class DownloadPageTest {
    private lateinit var app: LauncherApp

    @Before
    fun start() {
        System.setProperty("cyanlauncher.hosts", StubServers.startAll())
        app = RuntimeEnvironment.getApplication() as LauncherApp
        app.getSharedPreferences("cal_settings", 0).edit()
            .putString("downloadSource", "custom").putString("customDownloadBase", StubServers.mirrorBase())
            .putString("versionListSource", "custom").putString("customVersionListUrl", StubServers.manifestUrl())
            .putString("gameRoot", File(app.filesDir, "game").path).commit()
        File(app.filesDir, "cal_instances.json").writeText(AccountStore.codec.toJson(listOf(Instance("main", "1.20.1", loader = "Fabric"))))
        app.onCreate()
    }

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
        assertTrue(releases.isNotEmpty() && releases.all { it.isRelease } && releases.size < versions.value.size)
        assertTrue(GameInstaller.logLines.last().contains("版本清单已更新"))
    }

    @Test
    fun searchListsFilesAndInstallsOneIntoTheInstanceFolder() = runBlocking {
        val (error, mods) = search(ResourceCategory.MOD)
        assertEquals("", error)
        val files = mutableStateOf(emptyList<CommunityFile>())
        loadProjectVersions(mods[0], null, null, mutableStateOf(true), files, mutableStateOf(""))
        assertTrue(files.value.isNotEmpty())
        val selected = mutableStateOf<CommunityProject?>(mods[0])
        coroutineScope { installCommunityVersion(this, app, mods[0], mutableStateOf(ResourceCategory.MOD), selected, files.value[0]) }
        assertEquals(null, selected.value)
        val modsDir = File(InstanceManager.resolveInstanceDir(app, GameInstaller.gamePaths(app), InstanceManager.getSelectedInstance(), "main"), "mods")
        assertEquals(1, modsDir.listFiles()!!.count { it.length() == files.value[0].size })
    }

    @Test
    fun curseForgeWithoutAKeyReportsItsError() {
        setCommunitySort("downloads")
        app.getSharedPreferences("cal_settings", 0).edit().putString("communitySources", "modrinth,curseforge").commit()
        app.onCreate()
        assertEquals("downloads", SettingsStore.settings().communitySort)
        assertTrue(search(ResourceCategory.MOD).first.contains("API Key"))
    }
}
