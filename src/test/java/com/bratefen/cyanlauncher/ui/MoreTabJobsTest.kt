/*
 * Runs the More tab's jobs directly, without the UI: offline and microsoftLogin sign-in, instance
 * creation, the community source and key settings, the mirror speed test and the network
 * self-check. Before the class, every StubServers server is started and their hosts go into the
 * cyanlauncher.hosts property. LauncherApp.onCreate runs before each test, and each test calls it
 * again after writing so it can check that what it wrote was saved.
 */
package com.bratefen.cyanlauncher.ui

import com.bratefen.cyanlauncher.LauncherApp
import com.bratefen.cyanlauncher.data.Instance
import com.bratefen.cyanlauncher.net.CommunitySource
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StubServers
import unnamed.AccountStore
import unnamed.InstanceManager
import unnamed.SettingsSetter
import unnamed.SettingsStore
import unnamed.TextStyleUpdate
import unnamed.ToggleLambda
import unnamed.createInstance
import unnamed.measureMirrorSpeed
import unnamed.microsoftLogin
import unnamed.networkSelfCheck
import unnamed.offlineLogin

@RunWith(RobolectricTestRunner::class)
class MoreTabJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() {
            // startAll's return value becomes the property, set once before any test code runs.
            System.setProperty("cyanlauncher.hosts", StubServers.startAll())
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as LauncherApp

    @Before
    fun start() = app.onCreate()

    @Test
    fun offlineLoginAddsSelectsAndPersists() {
        // A name with a space is rejected: the return value is the error text, null means success,
        // and no account may be added.
        assertEquals("用户名只能包含字母、数字、下划线", offlineLogin("bad name"))
        assertTrue(AccountStore.getAccounts().isEmpty())
        assertNull(offlineLogin("Steve"))
        assertEquals("Steve", AccountStore.selectedAccount.value?.name)
        assertEquals("Steve", SettingsStore.settings().lastAccount)
        // A second onCreate reloads stored state, so the account list and the selection must
        // survive it.
        app.onCreate()
        assertEquals(listOf("Steve"), AccountStore.getAccounts().map { it.name })
        assertEquals("Steve", AccountStore.selectedAccount.value?.name)
    }

    @Test
    fun microsoftLoginAgainstTheStandInAddsAnAccount() = runBlocking {
        var code: String? = null
        // The first callback receives the device-code info, whose userCode must arrive; the second
        // callback is an empty lambda.
        val account = microsoftLogin("client-id", { code = it.userCode }, {})
        assertNotNull(code)
        assertEquals("microsoft", account.type)
        assertEquals(account, AccountStore.selectedAccount.value)
        // The accounts file in filesDir must contain the new account's uuid.
        assertTrue(File(app.filesDir, "cal_accounts.json").readText().contains(account.uuid))
    }

    @Test
    fun creatingAnInstancePersistsIt() {
        createInstance("pack", "1.20.1", "")
        app.onCreate()
        // After creation and a reload, "pack" must be the only instance.
        assertEquals(listOf("pack"), (InstanceManager.instances.value as List<*>).map { (it as Instance).name })
    }

    @Test
    fun communitySourceSwitchAndKeyPersist() {
        // LinkedHashSet keeps the parsed order, so CURSEFORGE is added after the existing entries;
        // the expected result implies the default list is MODRINTH alone.
        val enabled = LinkedHashSet(CommunitySource.Companion.parseList(SettingsStore.settings().communitySources))
        ToggleLambda(enabled, 13, CommunitySource.CURSEFORGE).invoke(true)
        // The assertion below expects SettingsSetter(7) to write curseForgeKey.
        SettingsSetter(7).invoke("key")
        app.onCreate()
        assertEquals(listOf(CommunitySource.MODRINTH, CommunitySource.CURSEFORGE), CommunitySource.Companion.parseList(SettingsStore.settings().communitySources))
        assertEquals("key", SettingsStore.settings().curseForgeKey)
    }

    @Test
    fun speedTestSavesASummaryAndTheNetworkCheckListsResults() = runBlocking {
        // Sets a custom download source whose base is the mirror server, so measureMirrorSpeed
        // measures against it.
        SettingsStore.updateSettings(TextStyleUpdate("custom", 7))
        SettingsStore.updateSettings(TextStyleUpdate(StubServers.mirrorBase(), 10))
        val text = measureMirrorSpeed()
        assertTrue(text, text.startsWith("测速结果: "))
        app.onCreate()
        // The result text without its prefix must be what was saved as lastBenchSummary, and
        // lastBenchAt must be positive.
        assertEquals(text.removePrefix("测速结果: "), SettingsStore.settings().lastBenchSummary)
        assertTrue(SettingsStore.settings().lastBenchAt > 0)
        val checks = networkSelfCheck()
        // Exactly three checks, each a pair whose second value must be true.
        assertEquals(3, checks.size)
        assertTrue(checks.toString(), checks.all { it.second })
    }
}
