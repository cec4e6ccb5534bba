/*
 * Keeps launcher settings in an observable holder and writes every accepted change to
 * SharedPreferences. settings reads the holder's current value. updateSettings runs an updater on
 * it, skips equal results, publishes the new value, then persists every field. gameRootDir prefers
 * the configured root and otherwise derives a folder under the app's files directory. prefs must
 * be assigned before any update that changes a value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public abstract class SettingsStore {

    /**
     * Not set in this class; while it is null, any update that changes settings throws after the
     * new value has been published.
     */
    public static SharedPreferences prefs;
    /**
     * Starts from a default LauncherSettings; nothing here loads stored values into it.
     */
    public static final ObservableValue settingsHolder = StateFactory.create(new LauncherSettings());

    /**
     * Blank means empty or whitespace-only, so a gameRoot of "  " falls through to the derived
     * default.
     */
    public static String gameRootDir(Context context) {
        String gameRoot = settings().gameRoot;
        if (!StringsKt.isBlank(gameRoot)) {
            return gameRoot;
        }
        // getExternalFilesDir returns null when shared storage is unavailable, in which case
        // internal app storage is used.
        File externalFilesDir = context.getExternalFilesDir(null);

        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }
        File base = externalFilesDir;

        // If the base directory is /data/x, the result is the fixed subfolder under it, e.g.
        // /data/x/<subfolder>; the folder is not created here.
        String absolutePath = new File(base, "CyanLauncher").getAbsolutePath();

        return absolutePath;
    }

    /**
     * Reads the holder on every call, so two calls can see different snapshots if an update
     * happens between them.
     */
    public static LauncherSettings settings() {
        return (LauncherSettings) settingsHolder.getValue();
    }

    public static void updateSettings(Function1 updater) {
        // The updater receives the current settings and must return a LauncherSettings, or the
        // cast throws ClassCastException.
        LauncherSettings newSettings = (LauncherSettings) updater.invoke(settings());

        // An unchanged result neither touches the holder nor checks prefs, so it succeeds even
        // before prefs is set.
        if (NullSafeEquals.areEqual(newSettings, settings())) {
            return;
        }

        // Publishing comes before the prefs check, so with prefs unset the in-memory value changes
        // but nothing is persisted.
        settingsHolder.setValue(newSettings);

        SharedPreferences p = prefs;
        if (p == null) {
            NullSafeEquals.throwUninitialized("prefs");
            // Reached only if throwUninitialized returns; throwing here stops the write from
            // continuing with a null reference.
            throw null;
        }

        // Each field is stored under a key equal to its name, and a field added to
        // LauncherSettings is saved only once a put for it is added to this chain. apply updates
        // the in-memory preferences at once and writes to disk in the background. Reading a key
        // back with a getter of another type throws ClassCastException, so fontScale must stay a
        // float and lastBenchAt a long.
        p.edit().putInt("maxMemoryMb", newSettings.maxMemoryMb)
                .putInt("minMemoryMb", newSettings.minMemoryMb)
                .putString("extraJvmArgs", newSettings.extraJvmArgs)
                .putString("jvmProfile", newSettings.jvmProfile)
                .putString("renderer", newSettings.renderer)
                .putString("rendererOptions", newSettings.rendererOptions)
                .putInt("resolutionWidth", newSettings.resolutionWidth)
                .putInt("resolutionHeight", newSettings.resolutionHeight)
                .putBoolean("customResolution", newSettings.customResolution)
                .putBoolean("fullscreen", newSettings.fullscreen)
                .putString("autoJoinServer", newSettings.autoJoinServer)
                .putBoolean("verifyBeforeLaunch", newSettings.verifyBeforeLaunch)
                .putBoolean("closeLauncherAfterLaunch", newSettings.closeLauncherAfterLaunch)
                .putString("extraGameArgs", newSettings.extraGameArgs)
                .putString("preLaunchCommand", newSettings.preLaunchCommand)
                .putString("postLaunchCommand", newSettings.postLaunchCommand)
                .putString("envVars", newSettings.envVars)
                .putString("accentColor", newSettings.accentColor)
                .putString("themeMode", newSettings.themeMode)
                .putInt("cornerRadius", newSettings.cornerRadius)
                .putFloat("fontScale", newSettings.fontScale)
                .putString("language", newSettings.language)
                .putString("logLevel", newSettings.logLevel)
                .putInt("logLines", newSettings.logLines)
                .putString("backgroundType", newSettings.backgroundType)
                .putString("backgroundColor", newSettings.backgroundColor)
                .putString("backgroundLocalPath", newSettings.backgroundLocalPath)
                .putString("backgroundRemoteUrl", newSettings.backgroundRemoteUrl)
                .putInt("backgroundBlur", newSettings.backgroundBlur)
                .putInt("backgroundDim", newSettings.backgroundDim)
                .putBoolean("backgroundFade", newSettings.backgroundFade)
                .putString("musicType", newSettings.musicType)
                .putString("musicLocalPath", newSettings.musicLocalPath)
                .putString("musicBuiltinId", newSettings.musicBuiltinId)
                .putInt("musicVolume", newSettings.musicVolume)
                .putBoolean("musicLoop", newSettings.musicLoop)
                .putBoolean("musicPauseOnLaunch", newSettings.musicPauseOnLaunch)
                .putBoolean("showTitleBar", newSettings.showTitleBar)
                .putString("titleText", newSettings.titleText)
                .putString("titleSubtitle", newSettings.titleSubtitle)
                .putString("titleAlign", newSettings.titleAlign)
                .putBoolean("titleLarge", newSettings.titleLarge)
                .putBoolean("titleShowAccount", newSettings.titleShowAccount)
                .putBoolean("homeShowVersionCard", newSettings.homeShowVersionCard)
                .putBoolean("homeShowAccountCard", newSettings.homeShowAccountCard)
                .putBoolean("homeShowStorage", newSettings.homeShowStorage)
                .putBoolean("homeShowShortcuts", newSettings.homeShowShortcuts)
                .putInt("homeColumns", newSettings.homeColumns)
                .putBoolean("hideVanilla", newSettings.hideVanilla)
                .putBoolean("hideCommunity", newSettings.hideCommunity)
                .putBoolean("hideModpack", newSettings.hideModpack)
                .putBoolean("hideAccount", newSettings.hideAccount)
                .putBoolean("hideAbout", newSettings.hideAbout)
                .putBoolean("hideDownloadButton", newSettings.hideDownloadButton)
                .putBoolean("hideDeleteButton", newSettings.hideDeleteButton)
                .putBoolean("hideConsole", newSettings.hideConsole)
                .putBoolean("hideExternalLink", newSettings.hideExternalLink)
                .putBoolean("hideInstanceEdit", newSettings.hideInstanceEdit)
                .putString("downloadSource", newSettings.downloadSource)
                .putString("customDownloadBase", newSettings.customDownloadBase)
                .putString("versionListSource", newSettings.versionListSource)
                .putString("customVersionListUrl", newSettings.customVersionListUrl)
                .putInt("maxThreads", newSettings.maxThreads)
                .putBoolean("accelerate", newSettings.accelerate)
                .putInt("connectionsPerFile", newSettings.connectionsPerFile)
                .putInt("segmentThresholdMb", newSettings.segmentThresholdMb)
                .putBoolean("autoSelectSource", newSettings.autoSelectSource)
                .putString("lastBenchSummary", newSettings.lastBenchSummary)
                .putLong("lastBenchAt", newSettings.lastBenchAt)
                .putInt("speedLimitKbps", newSettings.speedLimitKbps)
                .putString("gameRoot", newSettings.gameRoot)
                .putBoolean("downloadAssets", newSettings.downloadAssets)
                .putString("communitySources", newSettings.communitySources)
                .putString("curseForgeKey", newSettings.curseForgeKey)
                .putString("filenameFormat", newSettings.filenameFormat)
                .putString("modManageStyle", newSettings.modManageStyle)
                .putInt("communityPageSize", newSettings.communityPageSize)
                .putBoolean("communityFilterLoader", newSettings.communityFilterLoader)
                .putBoolean("communityFilterVersion", newSettings.communityFilterVersion)
                .putString("communitySort", newSettings.communitySort)
                .putString("lastAccount", newSettings.lastAccount)
                .putString("lastVersion", newSettings.lastVersion)
                .putBoolean("versionIsolation", newSettings.versionIsolation)
                .apply();
    }

}
