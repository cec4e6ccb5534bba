/*
 * Checks that LauncherApp.onCreate loads settings from the "cal_settings" preferences and loads
 * accounts and instances from JSON files in filesDir. It also checks that a second onCreate, run
 * after the accounts file is corrupted, gives an empty account list. Instances saved with
 * saveInstance survive that reload.
 */
package com.bratefen.cyanlauncher

import org.robolectric.RuntimeEnvironment
import com.bratefen.cyanlauncher.data.Account
import com.bratefen.cyanlauncher.data.Instance
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountStore
import unnamed.GameInstaller
import unnamed.InstanceManager
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
class LauncherAppTest {

    @Test
    fun startLoadsSettingsAccountsAndInstances() {
        val app = RuntimeEnvironment.getApplication() as LauncherApp
        // commit writes synchronously, so the values are on disk before onCreate reads them.
        app.getSharedPreferences("cal_settings", 0).edit()
            .putString("lastAccount", "Alex").putInt("logLines", 300).putString("gameRoot", File(app.filesDir, "game").path).commit()
        // The files are written with the store's own codec, so the test data matches the format
        // the loader expects.
        File(app.filesDir, "cal_accounts.json").writeText(AccountStore.codec.toJson(listOf(Account("Steve", "u1"), Account("Alex", "u2", type = "microsoft"))))
        File(app.filesDir, "cal_instances.json").writeText(AccountStore.codec.toJson(listOf(Instance("main", "1.20.1"))))
        // Robolectric already called onCreate before the test body ran. This second call reloads
        // everything from the data seeded above.
        app.onCreate()
        assertEquals(300, SettingsStore.settings().logLines)
        assertEquals(listOf("Steve", "Alex"), AccountStore.getAccounts().map { it.name })
        assertEquals("Alex", AccountStore.selectedAccount.value?.name)
        // The account type "microsoft" maps to the auth user type "msa".
        assertEquals("msa", AccountStore.selectedAccount.value!!.toAuthInfo().userType)
        assertEquals("main", InstanceManager.getSelectedInstance()?.name)
        // The last log line ends with the game root taken from the settings.
        assertTrue(GameInstaller.logLines.last().endsWith("目标文件夹: " + File(app.filesDir, "game").path))

        InstanceManager.saveInstance(Instance("second", "1.20.1"))
        assertTrue(File(app.filesDir, "cal_instances.json").readText().contains("second"))
        // Makes the accounts file unparseable. The following assertions show that loading falls
        // back to an empty list instead of throwing.
        File(app.filesDir, "cal_accounts.json").writeText("not json")
        app.onCreate()
        assertEquals(emptyList<Any>(), AccountStore.getAccounts())
        // The instance list comes from the file that saveInstance updated, so both instances
        // appear, in saved order.
        assertEquals(listOf("main", "second"), (InstanceManager.instances.value as List<*>).map { (it as Instance).name })
    }
}
