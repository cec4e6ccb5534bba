/*
 * Pins which LauncherSettings field each numeric tag of the settings updaters changes, by
 * comparing every instance field reflectively before and after a call. The first test applies each
 * updater to a default LauncherSettings and expects exactly the named field to differ. The second
 * runs SettingsAction through the store and reads the prefs back. The third invokes page callbacks
 * against SettingsStore and diffs snapshots taken around each call. A tag that writes a different
 * field, or more than one field, fails with the tag in the message.
 */
package com.bratefen.cyanlauncher.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ChangeHandler
import unnamed.FileNameFormatLambda
import unnamed.RememberedLambda
import unnamed.FloatSettingUpdater
import unnamed.RememberedLambdaA
import unnamed.RememberedLambdaC
import unnamed.RememberedLambdaD
import unnamed.LauncherSettings
import unnamed.SettingsAction
import unnamed.SettingsStore
import unnamed.StringSettingUpdater
import unnamed.TextStyleUpdate
import unnamed.TextStyleUpdater
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class SettingsUpdatersTest {
    /**
     * Only instance fields are compared, so static members never appear in a diff; values are
     * compared with equals.
     */
    private val fields = LauncherSettings::class.java.declaredFields.filter { !Modifier.isStatic(it.modifiers) }

    /** The names of the fields that differ between [a] and [b]. */
    private fun changed(a: LauncherSettings, b: Any?): List<String> =
        fields.filter { it.get(a) != it.get(b as LauncherSettings) }.map { it.name }

    /**
     * The opposite of the field's default on a fresh LauncherSettings, so applying it always
     * changes the field: a false default gives true.
     */
    private fun flag(name: String) = !(LauncherSettings::class.java.getField(name).get(LauncherSettings()) as Boolean)

    @Test
    fun eachTagWritesTheFieldUiMdNames() {
        val base = LauncherSettings()
        // A name's index in the list is its tag: 0 is autoSelectSource and 28 is
        // homeShowAccountCard.
        val boolTags = listOf(
            "autoSelectSource", "communityFilterVersion", "versionIsolation", "communityFilterLoader", "accelerate",
            "downloadAssets", "hideDownloadButton", "hideVanilla", "showTitleBar", "verifyBeforeLaunch", "hideCommunity",
            "backgroundFade", "hideInstanceEdit", "hideModpack", "hideAccount", "homeShowVersionCard", "musicPauseOnLaunch",
            "hideDeleteButton", "hideAbout", "homeShowStorage", "hideExternalLink", "closeLauncherAfterLaunch",
            "customResolution", "hideConsole", "musicLoop", "fullscreen", "titleLarge", "homeShowShortcuts", "homeShowAccountCard",
        )
        // Each TextStyleUpdater(index, flag) must change its own field and no other.
        boolTags.forEachIndexed { mode, name ->
            assertEquals("TextStyleUpdater $mode", listOf(name), changed(base, TextStyleUpdater(mode, flag(name)).invoke(base)))
        }
        // String tags run from 0 to 29, with 1 and 3 absent. "1234" is a string that tags 13 and
        // 14 can also parse as a number.
        val stringTags = mapOf(
            0 to "lastAccount", 2 to "communitySort", 4 to "lastVersion", 5 to "customVersionListUrl", 6 to "modManageStyle",
            7 to "downloadSource", 8 to "versionListSource", 9 to "filenameFormat", 10 to "customDownloadBase",
            11 to "curseForgeKey", 12 to "gameRoot", 13 to "resolutionWidth", 14 to "resolutionHeight",
            15 to "postLaunchCommand", 16 to "preLaunchCommand", 17 to "titleSubtitle", 18 to "backgroundRemoteUrl",
            19 to "autoJoinServer", 20 to "logLevel", 21 to "musicBuiltinId", 22 to "extraJvmArgs", 23 to "backgroundColor",
            24 to "envVars", 25 to "language", 26 to "musicType", 27 to "jvmProfile", 28 to "themeMode", 29 to "rendererOptions",
        )
        stringTags.forEach { (tag, name) ->
            assertEquals("TextStyleUpdate $tag", listOf(name), changed(base, TextStyleUpdate("1234", tag).invoke(base)))
        }
        // Tag 13 turns "1234" into the number 1234 in resolutionWidth.
        assertEquals(1234, (TextStyleUpdate("1234", 13).invoke(base) as LauncherSettings).resolutionWidth)
        // Non-numeric input for tag 14 must give 480 rather than fail.
        assertEquals(480, (TextStyleUpdate("x", 14).invoke(base) as LauncherSettings).resolutionHeight)
        // The float and string updaters use their own tag numbers: float 8 is homeColumns and
        // float 10 is musicVolume, and string 2 is titleAlign and string 3 is titleText.
        assertEquals(listOf("homeColumns"), changed(base, FloatSettingUpdater(3f, 8).invoke(base)))
        assertEquals(listOf("musicVolume"), changed(base, FloatSettingUpdater(42f, 10).invoke(base)))
        assertEquals(listOf("titleAlign"), changed(base, StringSettingUpdater("center", 2).invoke(base)))
        assertEquals(listOf("titleText"), changed(base, StringSettingUpdater("T", 3).invoke(base)))
    }

    @Test
    fun settingsActionsPersistThroughTheStore() {
        val app = RuntimeEnvironment.getApplication()
        app.onCreate()
        SettingsAction(12).invoke(true)
        SettingsAction(2).invoke(42f)
        SettingsAction(7).invoke("center")
        SettingsAction(27).invoke("en")
        // SettingsAction(1) formats 37.9f as "37%", so the fraction is cut off, not rounded up.
        assertEquals("37%", SettingsAction(1).invoke(37.9f))
        val prefs = app.getSharedPreferences("cal_settings", 0)
        assertEquals(true, prefs.getBoolean("hideAbout", false))
        // musicVolume written as 42f is read back with getInt, so it is stored as an integer.
        assertEquals(42, prefs.getInt("musicVolume", 0))
        assertEquals("center", prefs.getString("titleAlign", ""))
        // language is checked through SettingsStore rather than the prefs.
        assertEquals("en", SettingsStore.settings().language)
    }

    @Test
    fun pageCallbacksWriteTheirWidgetsFields() {
        RuntimeEnvironment.getApplication().onCreate()
        // Each case pairs a callback with the value to pass and the one field it must change; each
        // value must differ from the current setting, or the diff comes back empty.
        val cases = listOf(
            RememberedLambdaA(0) to ("x" to "postLaunchCommand"), RememberedLambdaA(1) to ("x" to "extraGameArgs"),
            RememberedLambdaA(2) to (true to "closeLauncherAfterLaunch"), RememberedLambdaA(5) to (4096f to "maxMemoryMb"),
            RememberedLambdaA(7) to (1024f to "minMemoryMb"), RememberedLambdaA(9) to (5f to "backgroundBlur"),
            RememberedLambdaA(11) to (50f to "backgroundDim"), RememberedLambdaA(12) to (false to "backgroundFade"),
            RememberedLambdaA(16) to ("x" to "jvmProfile"), RememberedLambdaA(17) to ("Zink" to "renderer"),
            RememberedLambdaA(18) to ("x" to "extraJvmArgs"), RememberedLambdaA(19) to ("x" to "rendererOptions"),
            RememberedLambdaA(20) to ("light" to "themeMode"), RememberedLambdaA(21) to ("#000000" to "accentColor"),
            RememberedLambdaA(23) to (20f to "cornerRadius"), RememberedLambdaA(25) to (1.2f to "fontScale"),
            RememberedLambdaA(26) to (true to "hideDownloadButton"), RememberedLambdaA(27) to (true to "hideDeleteButton"),
            RememberedLambdaA(28) to (true to "hideConsole"), RememberedLambdaA(29) to (true to "hideExternalLink"),
            RememberedLambdaC(0) to (1000f to "logLines"), RememberedLambdaD(28) to ("A=1" to "envVars"),
            RememberedLambdaD(29) to ("x" to "preLaunchCommand"), FileNameFormatLambda(1) to ("{name}" to "filenameFormat"),
            FileNameFormatLambda(2) to ("grid" to "modManageStyle"), FileNameFormatLambda(4) to (30f to "communityPageSize"),
            FileNameFormatLambda(5) to (false to "communityFilterLoader"), FileNameFormatLambda(6) to (false to "communityFilterVersion"),
            ChangeHandler(15) to (false to "autoSelectSource"), ChangeHandler(16) to (false to "accelerate"),
            ChangeHandler(18) to (8f to "connectionsPerFile"), ChangeHandler(20) to (16f to "segmentThresholdMb"),
            RememberedLambda(1) to ("builtin" to "musicType"), RememberedLambda(2) to ("a.mp3" to "musicBuiltinId"),
        )
        for ((callback, case) in cases) {
            // A fresh snapshot before each call makes earlier cases' writes the baseline, so only
            // this callback's change counts.
            val before = SettingsStore.settings()
            callback.invoke(case.first)
            assertEquals("$callback", listOf(case.second), changed(before, SettingsStore.settings()))
        }
        // RememberedLambdaA(4) formats instead of writing a setting: 4096f becomes "4096 MB".
        assertEquals("4096 MB", RememberedLambdaA(4).invoke(4096f))
    }
}
