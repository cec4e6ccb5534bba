/*
 * Builds the launcher's shared startup state once per process. onCreate reads every stored
 * preference from the private "cal_settings" file into one LauncherSettings value. It then loads
 * the saved account and instance lists from JSON files in internal storage, and publishes each
 * list with a selected entry in the static holders of AccountStore and InstanceManager. Settings
 * are published first because account selection reads the saved last account name from them. A
 * missing, unreadable or malformed list file yields an empty list instead of a crash, and the
 * method ends by logging startup details and refreshing the local versions.
 */
package com.bratefen.cyanlauncher;

import android.app.Application;
import android.content.SharedPreferences;

import com.bratefen.cyanlauncher.core.DownloadSource;
import com.bratefen.cyanlauncher.core.VersionListSource;
import com.bratefen.cyanlauncher.data.Account;
import com.bratefen.cyanlauncher.data.Instance;
import com.bratefen.cyanlauncher.net.CommunitySource;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import unnamed.AccountListType;
import unnamed.AccountStore;
import unnamed.GameInstaller;
import unnamed.InstanceListType;
import unnamed.InstanceManager;
import unnamed.LauncherSettings;
import unnamed.NullSafeEquals;
import unnamed.SettingsStore;

public final class LauncherApp extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file; the instance is kept
        // in SettingsStore.prefs for other code to use.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("cal_settings", 0);
        SettingsStore.prefs = prefs;
        // The ids of the default download, version list and community sources serve as fallbacks
        // for the three source settings read below, so a fresh install starts on these entries.
        String baseDir = DownloadSource.BMCLAPI.getId();
        String versionListBase = VersionListSource.BMCLAPI.getId();
        String communityBase = CommunitySource.MODRINTH.getId();
        // Each getClass call throws NullPointerException if its id is null, which stops startup
        // here instead of storing a null default.
        baseDir.getClass();
        versionListBase.getClass();
        communityBase.getClass();
        // Every key has a hard-coded default used when the key is absent, so a first launch with
        // an empty preferences file still yields a complete settings value; numeric values such as
        // memory in megabytes are taken as stored, with no range check.
        int maxMemoryMb = prefs.getInt("maxMemoryMb", 2048);
        int minMemoryMb = prefs.getInt("minMemoryMb", 0);
        // orDefault applies the same fallback again when getString returns null, so every string
        // handed to LauncherSettings is non-null.
        String extraJvmArgs = orDefault(prefs.getString("extraJvmArgs", ""), "");
        String jvmProfile = orDefault(prefs.getString("jvmProfile", "DEFAULT"), "DEFAULT");
        String renderer = orDefault(prefs.getString("renderer", "GL4ES"), "GL4ES");
        String rendererOptions = orDefault(prefs.getString("rendererOptions", ""), "");
        int resolutionWidth = prefs.getInt("resolutionWidth", 854);
        int resolutionHeight = prefs.getInt("resolutionHeight", 480);
        boolean customResolution = prefs.getBoolean("customResolution", false);
        boolean fullscreen = prefs.getBoolean("fullscreen", false);
        String autoJoinServer = orDefault(prefs.getString("autoJoinServer", ""), "");
        boolean verifyBeforeLaunch = prefs.getBoolean("verifyBeforeLaunch", true);
        boolean closeLauncherAfterLaunch = prefs.getBoolean("closeLauncherAfterLaunch", false);
        String extraGameArgs = orDefault(prefs.getString("extraGameArgs", ""), "");
        String preLaunchCommand = orDefault(prefs.getString("preLaunchCommand", ""), "");
        String postLaunchCommand = orDefault(prefs.getString("postLaunchCommand", ""), "");
        String envVars = orDefault(prefs.getString("envVars", ""), "");
        String accentColor = orDefault(prefs.getString("accentColor", "#0284C7"), "#0284C7");
        String themeMode = orDefault(prefs.getString("themeMode", "dark"), "dark");
        int cornerRadius = prefs.getInt("cornerRadius", 14);
        float fontScale = prefs.getFloat("fontScale", 1.0f);
        String language = orDefault(prefs.getString("language", "zh"), "zh");
        String logLevel = orDefault(prefs.getString("logLevel", "info"), "info");
        int logLines = prefs.getInt("logLines", 500);
        String backgroundType = orDefault(prefs.getString("backgroundType", "none"), "none");
        String backgroundColor = orDefault(prefs.getString("backgroundColor", "#0A0F14"), "#0A0F14");
        String backgroundLocalPath = orDefault(prefs.getString("backgroundLocalPath", ""), "");
        String backgroundRemoteUrl = orDefault(prefs.getString("backgroundRemoteUrl", ""), "");
        int backgroundBlur = prefs.getInt("backgroundBlur", 0);
        int backgroundDim = prefs.getInt("backgroundDim", 35);
        boolean backgroundFade = prefs.getBoolean("backgroundFade", true);
        String musicType = orDefault(prefs.getString("musicType", "none"), "none");
        String musicLocalPath = orDefault(prefs.getString("musicLocalPath", ""), "");
        String musicBuiltinId = orDefault(prefs.getString("musicBuiltinId", "cal_theme"), "cal_theme");
        int musicVolume = prefs.getInt("musicVolume", 60);
        boolean musicLoop = prefs.getBoolean("musicLoop", true);
        boolean musicPauseOnLaunch = prefs.getBoolean("musicPauseOnLaunch", true);
        boolean showTitleBar = prefs.getBoolean("showTitleBar", true);
        String titleText = orDefault(prefs.getString("titleText", ""), "");
        String titleSubtitle = orDefault(prefs.getString("titleSubtitle", "手机版 Minecraft Java 启动器"),
                "手机版 Minecraft Java 启动器");
        String titleAlign = orDefault(prefs.getString("titleAlign", "left"), "left");
        boolean titleLarge = prefs.getBoolean("titleLarge", false);
        boolean titleShowAccount = prefs.getBoolean("titleShowAccount", true);
        boolean homeShowVersionCard = prefs.getBoolean("homeShowVersionCard", true);
        boolean homeShowAccountCard = prefs.getBoolean("homeShowAccountCard", true);
        boolean homeShowStorage = prefs.getBoolean("homeShowStorage", true);
        boolean homeShowShortcuts = prefs.getBoolean("homeShowShortcuts", true);
        int homeColumns = prefs.getInt("homeColumns", 2);
        boolean hideVanilla = prefs.getBoolean("hideVanilla", false);
        boolean hideCommunity = prefs.getBoolean("hideCommunity", false);
        boolean hideModpack = prefs.getBoolean("hideModpack", false);
        boolean hideAccount = prefs.getBoolean("hideAccount", false);
        boolean hideAbout = prefs.getBoolean("hideAbout", false);
        boolean hideDownloadButton = prefs.getBoolean("hideDownloadButton", false);
        boolean hideDeleteButton = prefs.getBoolean("hideDeleteButton", false);
        boolean hideConsole = prefs.getBoolean("hideConsole", false);
        boolean hideExternalLink = prefs.getBoolean("hideExternalLink", false);
        boolean hideInstanceEdit = prefs.getBoolean("hideInstanceEdit", false);
        String downloadSource = orDefault(prefs.getString("downloadSource", baseDir), baseDir);
        String customDownloadBase = orDefault(prefs.getString("customDownloadBase", ""), "");
        String versionListSource = orDefault(prefs.getString("versionListSource", versionListBase), versionListBase);
        String customVersionListUrl = orDefault(prefs.getString("customVersionListUrl", ""), "");
        int maxThreads = prefs.getInt("maxThreads", 4);
        boolean accelerate = prefs.getBoolean("accelerate", true);
        int connectionsPerFile = prefs.getInt("connectionsPerFile", 4);
        int segmentThresholdMb = prefs.getInt("segmentThresholdMb", 4);
        boolean autoSelectSource = prefs.getBoolean("autoSelectSource", true);
        String lastBenchSummary = orDefault(prefs.getString("lastBenchSummary", ""), "");
        long lastBenchAt = prefs.getLong("lastBenchAt", 0L);
        int speedLimitKbps = prefs.getInt("speedLimitKbps", 0);
        String gameRoot = orDefault(prefs.getString("gameRoot", ""), "");
        boolean downloadAssets = prefs.getBoolean("downloadAssets", true);
        String communitySources = orDefault(prefs.getString("communitySources", communityBase), communityBase);
        String curseForgeKey = orDefault(prefs.getString("curseForgeKey", ""), "");
        String filenameFormat = orDefault(prefs.getString("filenameFormat", "{name}-{version}"), "{name}-{version}");
        String modManageStyle = orDefault(prefs.getString("modManageStyle", "list"), "list");
        int communityPageSize = prefs.getInt("communityPageSize", 20);
        boolean communityFilterLoader = prefs.getBoolean("communityFilterLoader", true);
        boolean communityFilterVersion = prefs.getBoolean("communityFilterVersion", true);
        String communitySort = orDefault(prefs.getString("communitySort", "relevance"), "relevance");
        // Stored under the key "lastAccount"; the account selection below matches account names
        // against this value.
        String lastAccountName = orDefault(prefs.getString("lastAccount", ""), "");
        String lastVersion = orDefault(prefs.getString("lastVersion", ""), "");
        boolean versionIsolation = prefs.getBoolean("versionIsolation", true);
        // Arguments are positional, so a new setting must go at the matching place in the
        // constructor's parameter list; neighbouring values of the same type, such as
        // resolutionWidth and resolutionHeight or the run of hide flags, would swap silently with
        // no compile error.
        LauncherSettings settings = new LauncherSettings(maxMemoryMb, minMemoryMb, extraJvmArgs, jvmProfile, renderer,
                rendererOptions, resolutionWidth, resolutionHeight, customResolution, fullscreen, autoJoinServer,
                verifyBeforeLaunch, closeLauncherAfterLaunch, extraGameArgs, preLaunchCommand, postLaunchCommand,
                envVars, accentColor, themeMode, cornerRadius, fontScale, language, logLevel, logLines,
                backgroundType, backgroundColor, backgroundLocalPath, backgroundRemoteUrl, backgroundBlur,
                backgroundDim, backgroundFade, musicType, musicLocalPath, musicBuiltinId, musicVolume, musicLoop,
                musicPauseOnLaunch, showTitleBar, titleText, titleSubtitle, titleAlign, titleLarge, titleShowAccount,
                homeShowVersionCard, homeShowAccountCard, homeShowStorage, homeShowShortcuts, homeColumns,
                hideVanilla, hideCommunity, hideModpack, hideAccount, hideAbout, hideDownloadButton,
                hideDeleteButton, hideConsole, hideExternalLink, hideInstanceEdit, downloadSource,
                customDownloadBase, versionListSource, customVersionListUrl, maxThreads, accelerate,
                connectionsPerFile, segmentThresholdMb, autoSelectSource, lastBenchSummary, lastBenchAt,
                speedLimitKbps, gameRoot, downloadAssets, communitySources, curseForgeKey, filenameFormat,
                modManageStyle, communityPageSize, communityFilterLoader, communityFilterVersion, communitySort,
                lastAccountName, lastVersion, versionIsolation);
        // Published before the lists load, because the account selection below reads lastAccount
        // through SettingsStore.settings().
        SettingsStore.settingsHolder.setValue(settings);
        // AccountStore.file is set whether or not the file exists, and the load below reads the
        // path back from that field.
        File accountsFile = new File(getFilesDir(), "cal_accounts.json");
        AccountStore.file = accountsFile;
        // isFile is false for a missing path or a directory, and this empty list is then kept, as
        // on a first launch.
        List<Account> accounts = Collections.emptyList();
        if (accountsFile.isFile()) {
            Object loadedAccounts = loadList(AccountStore.codec, new AccountListType().getType(), AccountStore.file);
            // A failure or null result is replaced by an empty list, so a corrupt file does
            // not stop startup. The file itself is left in place.
            if (!(loadedAccounts instanceof List)) {
                loadedAccounts = Collections.emptyList();
            }
            // The cast is unchecked; element types come only from the AccountListType token given
            // to Gson.
            accounts = (List<Account>) loadedAccounts;
        }
        AccountStore.accounts.setValue(accounts);
        // Select the account saved as last used, otherwise the first one
        Account selected = null;
        for (Account account : AccountStore.getAccounts()) {
            // The comparison is null-safe and exact, and the first matching account wins if
            // several share a name. Example: with accounts A and B, lastAccount "B" selects B,
            // while lastAccount "C" matches nothing and falls back to A.
            if (NullSafeEquals.areEqual(account.getName(), SettingsStore.settings().lastAccount)) {
                selected = account;
                break;
            }
        }
        if (selected == null) {
            // With an empty account list firstOrNull returns null, so selectedAccount can hold
            // null.
            selected = (Account) CollectionsKt.firstOrNull(AccountStore.getAccounts());
        }
        AccountStore.selectedAccount.setValue(selected);
        File instancesFile = new File(getFilesDir(), "cal_instances.json");
        // The instance list file is stored in the field named baseDir, and loadList reads the path
        // back through that field.
        InstanceManager.baseDir = instancesFile;
        List<Instance> instances = Collections.emptyList();
        if (instancesFile.isFile()) {
            // InstanceManager.stateHolder serves as the Gson codec here; a null result or a
            // Failure fails the List test and leaves the empty list set above.
            Object loadedInstances = loadList(InstanceManager.stateHolder, new InstanceListType().getType(), InstanceManager.baseDir);
            if (loadedInstances instanceof List) {
                instances = (List<Instance>) loadedInstances;
            }
        }
        InstanceManager.instances.setValue(instances);
        // The selection is always the first loaded instance, or null when the list is empty; no
        // saved choice is consulted here.
        Instance selectedInstance = (Instance) CollectionsKt.firstOrNull((List) InstanceManager.instances.getValue());
        InstanceManager.selectedInstance.setValue(selectedInstance);
        GameInstaller.appendLog("CyanLauncher 1.0.3 启动");
        // The logged folder is the game root that SettingsStore.gameRootDir resolves for this
        // context, after the settings holding gameRoot were published.
        GameInstaller.appendLog("目标文件夹: ".concat(SettingsStore.gameRootDir(this)));
        GameInstaller.refreshLocalVersions(this);
    }

    /**
     * Only null is replaced. Example: a stored value "" with fallback "DEFAULT" returns "", so an
     * empty string saved by the user is kept.
     */
    private static String orDefault(String value, String fallback) {
        return value != null ? value : fallback;
    }

    // Reads a JSON list from the file; returns null, the list, or a Result.Failure on error
    private static Object loadList(Gson codec, Type listType, File file) {
        // Catching Throwable means any read or parse error, even an Error, becomes a failure
        // instead of aborting onCreate.
        try {
            // Reads the whole file into memory as UTF-8 text before parsing.
            String text = FilesKt.readText(file, Charsets.UTF_8);
            // Gson returns null for empty or whitespace-only text, so an empty file gives null
            // rather than a Failure; callers handle both through their instanceof List check.
            return codec.fromJson(text, listType);
        } catch (Throwable error) {
            // The Failure wraps the thrown error; callers test only for List, so a Failure is
            // treated the same as null.
            return new Result.Failure(error);
        }
    }
}
