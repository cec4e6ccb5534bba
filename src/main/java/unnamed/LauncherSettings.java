/*
 * Holds the launcher's whole configuration as one immutable value: eighty-three public final
 * fields covering JVM memory and arguments, renderer and window, theme and language, logging,
 * background and music, title bar and home-screen switches, download sources and throttling,
 * community browsing, and the last used account and version. The no-argument constructor passes a
 * fixed literal for every parameter of the full constructor. copy builds a changed instance: each
 * value comes from its arguments unless a bit in one of three int masks says to keep the value
 * from an existing instance. equals, hashCode and toString each walk every field in constructor
 * parameter order, so a new field must be added to both constructors, copy, equals, hashCode and
 * toString to keep them in step.
 */
package unnamed;

import com.bratefen.cyanlauncher.core.DownloadSource;
import com.bratefen.cyanlauncher.core.VersionListSource;
import com.bratefen.cyanlauncher.net.CommunitySource;

import java.util.Objects;

/**
 * Final and without setters, so equals can rely on instanceof without a subclass adding fields. No
 * field changes after construction, so an update means building a new instance through copy or the
 * full constructor and replacing the old reference wherever it is held.
 */
public final class LauncherSettings implements SettingsState {
    /** 最大内存 (MB) */
    public final int maxMemoryMb;
    /** 最小内存 (MB) */
    public final int minMemoryMb;
    /** 额外 JVM 参数 */
    public final String extraJvmArgs;
    /** JVM 预设 */
    public final String jvmProfile;

    /** 渲染器 */
    public final String renderer;
    /** 自定义渲染参数 */
    public final String rendererOptions;
    /** 游戏窗口分辨率宽度 */
    public final int resolutionWidth;
    /** 游戏窗口分辨率高度 */
    public final int resolutionHeight;
    /** 是否使用自定义分辨率 */
    public final boolean customResolution;
    /** 游戏内是否全屏 */
    public final boolean fullscreen;
    /** 自动加入服务器 */
    public final String autoJoinServer;
    /** 启动前是否校验 */
    public final boolean verifyBeforeLaunch;
    /** 启动游戏后是否关闭启动器 */
    public final boolean closeLauncherAfterLaunch;
    /** 游戏附加参数 */
    public final String extraGameArgs;
    /** 启动前执行的命令 */
    public final String preLaunchCommand;
    /** 启动后执行的命令 */
    public final String postLaunchCommand;
    /** 环境变量 */
    public final String envVars;

    /** 主题强调色 hex (#RRGGBB) */
    public final String accentColor;
    /** 主题模式 */
    public final String themeMode;
    /** 圆角大小 */
    public final int cornerRadius;
    /** 字体缩放 */
    public final float fontScale;
    /** 启动器语言 */
    public final String language;
    /** 日志级别 */
    public final String logLevel;
    /** 日志条数上限 */
    public final int logLines;

    /** 背景类型 */
    public final String backgroundType;
    /** 背景颜色 hex */
    public final String backgroundColor;
    /** 本地背景图路径 */
    public final String backgroundLocalPath;
    /** 远程背景图 URL */
    public final String backgroundRemoteUrl;
    /** 背景模糊 */
    public final int backgroundBlur;
    /** 背景暗化 */
    public final int backgroundDim;
    /** 背景淡入 */
    public final boolean backgroundFade;

    /** 音乐类型 */
    public final String musicType;
    /** 本地音乐路径 */
    public final String musicLocalPath;
    /** 内置音乐 ID (如 "cal_theme") */
    public final String musicBuiltinId;
    /** 音乐音量 */
    public final int musicVolume;
    /** 循环播放 */
    public final boolean musicLoop;
    /** 游戏启动时暂停播放 */
    public final boolean musicPauseOnLaunch;

    /** 是否显示标题栏 */
    public final boolean showTitleBar;
    /** 标题文字 */
    public final String titleText;
    /** 标题副标题 */
    public final String titleSubtitle;
    /** 标题对齐 */
    public final String titleAlign;
    /** 大字号标题 */
    public final boolean titleLarge;
    /** 标题显示当前账户 */
    public final boolean titleShowAccount;
    /** HOME 版本卡片可见 */
    public final boolean homeShowVersionCard;
    /** HOME 账户卡片可见 */
    public final boolean homeShowAccountCard;
    /** HOME 储存卡片可见 */
    public final boolean homeShowStorage;
    /** HOME 快捷按钮栏可见 */
    public final boolean homeShowShortcuts;
    /** HOME 列数 */
    public final int homeColumns;
    /** 隐藏原版入口 */
    public final boolean hideVanilla;
    /** 隐藏社区入口 */
    public final boolean hideCommunity;
    /** 隐藏整合包入口 */
    public final boolean hideModpack;
    /** 隐藏账户入口 */
    public final boolean hideAccount;
    /** 隐藏关于入口 */
    public final boolean hideAbout;
    /** 隐藏下载按钮 */
    public final boolean hideDownloadButton;
    /** 隐藏删除按钮 */
    public final boolean hideDeleteButton;
    /** 隐藏控制台 */
    public final boolean hideConsole;
    /** 隐藏外部链接 */
    public final boolean hideExternalLink;
    /** 隐藏实例编辑 */
    public final boolean hideInstanceEdit;

    /** 下载源 id */
    public final String downloadSource;
    /** 自定义下载源地址 */
    public final String customDownloadBase;
    /** 版本清单源 id */
    public final String versionListSource;
    /** 自定义版本清单 URL */
    public final String customVersionListUrl;
    /** 最大下载线程数 */
    public final int maxThreads;
    /** 是否启用下载加速 */
    public final boolean accelerate;
    /** 单文件连接数 */
    public final int connectionsPerFile;
    /** 分段下载阈值 (MB) */
    public final int segmentThresholdMb;
    /** 是否自动选择下载源 */
    public final boolean autoSelectSource;
    /** 最近一次测速摘要 */
    public final String lastBenchSummary;
    /** 最近一次测速时间戳 */
    public final long lastBenchAt;
    /** 下载限速 KB/s */
    public final int speedLimitKbps;

    /** 游戏根目录 */
    public final String gameRoot;
    /** 版本隔离，默认开启 */
    public final boolean versionIsolation;
    /** 是否下载 assets，默认开启 */
    public final boolean downloadAssets;
    /** 已启用的社区源 id */
    public final String communitySources;
    /** CurseForge API Key */
    public final String curseForgeKey;
    /** 文件命名模板 */
    public final String filenameFormat;
    /** 模组管理样式 */
    public final String modManageStyle;
    /** 社区列表每页数量 */
    public final int communityPageSize;
    /** 社区筛选: 按加载器 */
    public final boolean communityFilterLoader;
    /** 社区筛选: 按版本 */
    public final boolean communityFilterVersion;
    /** 社区排序 */
    public final String communitySort;

    /** 最后使用的账户 */
    public final String lastAccount;
    /** 最后启动的版本名 */
    public final String lastVersion;

    /**
     * Builds the default configuration by handing a literal to each parameter of the full
     * constructor, strictly by position. A literal placed one slot off still compiles whenever
     * neighbouring parameters share a type, so any insertion here must be lined up against the
     * constructor signature.
     */
    public LauncherSettings() {
        // Positional defaults, traced: 2048 MB maximum and 0 MB minimum memory, profile DEFAULT,
        // renderer GL4ES, an 854 by 480 window neither custom nor fullscreen, verification before
        // launch on, accent #0284C7 in dark mode with corner radius 14 and font scale 1.0,
        // language zh, log level info kept to 500 lines, background none with dim 35, built-in
        // music cal_theme at volume 60, two home columns with every hide switch false, BMCLAPI for
        // downloads and version lists, 4 threads and 4 connections per file, Modrinth with 20
        // results per page sorted by relevance, and version isolation on.
        this(
                2048, 0, "", "DEFAULT",
                "GL4ES", "", 854, 480, false, false,
                "", true, false, "",
                "", "", "",
                "#0284C7", "dark", 14, 1.0f, "zh", "info", 500,
                "none", "#0A0F14", "", "", 0, 35, true,
                "none", "", "cal_theme", 60, true, true,
                true, "", "手机版 Minecraft Java 启动器", "left", false, true,
                true, true, true, true, 2,
                false, false, false, false, false,
                false, false, false, false, false,
                DownloadSource.BMCLAPI.getId(), "",
                VersionListSource.BMCLAPI.getId(), "",
                4, true, 4, 4, true, "", 0L, 0, "",
                true,
                CommunitySource.MODRINTH.getId(), "", "{name}-{version}", "list",
                20, true, true, "relevance",
                "", "", true
        );
    }

    /**
     * 复制设置；三个掩码中置位的字段沿用 settings 的原值。
     * titleShowAccount 始终沿用原值。
     */
    public static LauncherSettings copy(LauncherSettings settings, int maxMemoryMb, int minMemoryMb, String extraJvmArgs, String jvmProfile, String renderer, String rendererOptions, int resolutionWidth, int resolutionHeight, boolean customResolution, boolean fullscreen, String autoJoinServer, boolean verifyBeforeLaunch, boolean closeLauncherAfterLaunch, String extraGameArgs, String preLaunchCommand, String postLaunchCommand, String envVars, String accentColor, String themeMode, int cornerRadius, float fontScale, String language, String logLevel, int logLines, String backgroundType, String backgroundColor, String backgroundLocalPath, String backgroundRemoteUrl, int backgroundBlur, int backgroundDim, boolean backgroundFade, String musicType, String musicLocalPath, String musicBuiltinId, int musicVolume, boolean musicLoop, boolean musicPauseOnLaunch, boolean showTitleBar, String titleText, String titleSubtitle, String titleAlign, boolean titleLarge, boolean homeShowVersionCard, boolean homeShowAccountCard, boolean homeShowStorage, boolean homeShowShortcuts, int homeColumns, boolean hideVanilla, boolean hideCommunity, boolean hideModpack, boolean hideAccount, boolean hideAbout, boolean hideDownloadButton, boolean hideDeleteButton, boolean hideConsole, boolean hideExternalLink, boolean hideInstanceEdit, String downloadSource, String customDownloadBase, String versionListSource, String customVersionListUrl, int maxThreads, boolean accelerate, int connectionsPerFile, int segmentThresholdMb, boolean autoSelectSource, String lastBenchSummary, long lastBenchAt, int speedLimitKbps, String gameRoot, boolean downloadAssets, String communitySources, String curseForgeKey, String filenameFormat, String modManageStyle, int communityPageSize, boolean communityFilterLoader, boolean communityFilterVersion, String communitySort, String lastAccount, String lastVersion, boolean versionIsolation, int mask0, int mask1, int mask2) {
        // Each mask bit stands for one parameter in order: bit n of mask0 covers the n-th
        // parameter counted from maxMemoryMb, mask1 continues from musicLocalPath and mask2 from
        // connectionsPerFile. A set bit overwrites the argument with the value held by settings,
        // so that argument is ignored. Example: to change only renderer, pass mask0 = -17 (every
        // bit but 16), mask1 = -1 and mask2 = -1; renderer then comes from the argument and every
        // other field from settings.
        if ((mask0 & 1) != 0) { maxMemoryMb = settings.maxMemoryMb;}
        if ((mask0 & 2) != 0) { minMemoryMb = settings.minMemoryMb;}
        if ((mask0 & 4) != 0) { extraJvmArgs = settings.extraJvmArgs;}
        if ((mask0 & 8) != 0) { jvmProfile = settings.jvmProfile;}
        if ((mask0 & 16) != 0) { renderer = settings.renderer;}
        if ((mask0 & 32) != 0) { rendererOptions = settings.rendererOptions;}
        if ((mask0 & 64) != 0) { resolutionWidth = settings.resolutionWidth;}
        if ((mask0 & 128) != 0) { resolutionHeight = settings.resolutionHeight;}
        if ((mask0 & 256) != 0) { customResolution = settings.customResolution;}
        if ((mask0 & 512) != 0) { fullscreen = settings.fullscreen;}
        if ((mask0 & 1024) != 0) { autoJoinServer = settings.autoJoinServer;}
        if ((mask0 & 2048) != 0) { verifyBeforeLaunch = settings.verifyBeforeLaunch;}
        if ((mask0 & 4096) != 0) { closeLauncherAfterLaunch = settings.closeLauncherAfterLaunch;}
        if ((mask0 & 8192) != 0) { extraGameArgs = settings.extraGameArgs;}
        if ((mask0 & 16384) != 0) { preLaunchCommand = settings.preLaunchCommand;}
        if ((mask0 & 32768) != 0) { postLaunchCommand = settings.postLaunchCommand;}
        if ((mask0 & 65536) != 0) { envVars = settings.envVars;}
        // Appearance and logging fields occupy bits 17 to 23 of mask0, from accentColor at 131072
        // up to logLines at 8388608.
        if ((mask0 & 131072) != 0) { accentColor = settings.accentColor;}
        if ((mask0 & 262144) != 0) { themeMode = settings.themeMode;}
        if ((mask0 & 524288) != 0) { cornerRadius = settings.cornerRadius;}
        if ((mask0 & 1048576) != 0) { fontScale = settings.fontScale;}
        if ((mask0 & 2097152) != 0) { language = settings.language;}
        if ((mask0 & 4194304) != 0) { logLevel = settings.logLevel;}
        if ((mask0 & 8388608) != 0) { logLines = settings.logLines;}
        // Background fields take bits 24 to 30; backgroundFade at 1073741824 is the highest bit
        // that is still a positive int.
        if ((mask0 & 16777216) != 0) { backgroundType = settings.backgroundType;}
        if ((mask0 & 33554432) != 0) { backgroundColor = settings.backgroundColor;}
        if ((mask0 & 67108864) != 0) { backgroundLocalPath = settings.backgroundLocalPath;}
        if ((mask0 & 134217728) != 0) { backgroundRemoteUrl = settings.backgroundRemoteUrl;}
        if ((mask0 & 268435456) != 0) { backgroundBlur = settings.backgroundBlur;}
        if ((mask0 & 536870912) != 0) { backgroundDim = settings.backgroundDim;}
        if ((mask0 & 1073741824) != 0) { backgroundFade = settings.backgroundFade;}
        // Bit 31 is the sign bit, so its mask value is written as the negative int -2147483648;
        // musicType is the last field mask0 can cover.
        if ((mask0 & -2147483648) != 0) { musicType = settings.musicType;}
        // An int offers only 32 bits, so mask1 restarts at bit 0 with the thirty-third parameter,
        // musicLocalPath.
        if ((mask1 & 1) != 0) { musicLocalPath = settings.musicLocalPath;}
        if ((mask1 & 2) != 0) { musicBuiltinId = settings.musicBuiltinId;}
        if ((mask1 & 4) != 0) { musicVolume = settings.musicVolume;}
        if ((mask1 & 8) != 0) { musicLoop = settings.musicLoop;}
        if ((mask1 & 16) != 0) { musicPauseOnLaunch = settings.musicPauseOnLaunch;}
        if ((mask1 & 32) != 0) { showTitleBar = settings.showTitleBar;}
        if ((mask1 & 64) != 0) { titleText = settings.titleText;}
        if ((mask1 & 128) != 0) { titleSubtitle = settings.titleSubtitle;}
        if ((mask1 & 256) != 0) { titleAlign = settings.titleAlign;}
        if ((mask1 & 512) != 0) { titleLarge = settings.titleLarge;}
        // There is no parameter for titleShowAccount, so it is always taken from settings whatever
        // the masks hold, and bit 1024 of mask1 is never tested. Changing this field requires the
        // full constructor.
        boolean titleShowAccount = settings.titleShowAccount;
        // Numbering resumes at bit 11 (2048); because bit 10 is left out, each mask1 bit still
        // matches the parameter's position counted from musicLocalPath as if titleShowAccount were
        // included.
        if ((mask1 & 2048) != 0) { homeShowVersionCard = settings.homeShowVersionCard;}
        if ((mask1 & 4096) != 0) { homeShowAccountCard = settings.homeShowAccountCard;}
        if ((mask1 & 8192) != 0) { homeShowStorage = settings.homeShowStorage;}
        if ((mask1 & 16384) != 0) { homeShowShortcuts = settings.homeShowShortcuts;}
        if ((mask1 & 32768) != 0) { homeColumns = settings.homeColumns;}
        // The ten hide switches use consecutive bits 16 through 25 of mask1, from hideVanilla at
        // 65536 to hideInstanceEdit at 33554432.
        if ((mask1 & 65536) != 0) { hideVanilla = settings.hideVanilla;}
        if ((mask1 & 131072) != 0) { hideCommunity = settings.hideCommunity;}
        if ((mask1 & 262144) != 0) { hideModpack = settings.hideModpack;}
        if ((mask1 & 524288) != 0) { hideAccount = settings.hideAccount;}
        if ((mask1 & 1048576) != 0) { hideAbout = settings.hideAbout;}
        if ((mask1 & 2097152) != 0) { hideDownloadButton = settings.hideDownloadButton;}
        if ((mask1 & 4194304) != 0) { hideDeleteButton = settings.hideDeleteButton;}
        if ((mask1 & 8388608) != 0) { hideConsole = settings.hideConsole;}
        if ((mask1 & 16777216) != 0) { hideExternalLink = settings.hideExternalLink;}
        if ((mask1 & 33554432) != 0) { hideInstanceEdit = settings.hideInstanceEdit;}
        // Download settings start at bit 26 of mask1; accelerate at bit 31 closes mask1 with the
        // sign-bit value again.
        if ((mask1 & 67108864) != 0) { downloadSource = settings.downloadSource;}
        if ((mask1 & 134217728) != 0) { customDownloadBase = settings.customDownloadBase;}
        if ((mask1 & 268435456) != 0) { versionListSource = settings.versionListSource;}
        if ((mask1 & 536870912) != 0) { customVersionListUrl = settings.customVersionListUrl;}
        if ((mask1 & 1073741824) != 0) { maxThreads = settings.maxThreads;}
        if ((mask1 & -2147483648) != 0) { accelerate = settings.accelerate;}
        // mask2 covers the remaining nineteen fields at bits 0 through 18, so any bit above 262144
        // is never tested and has no effect.
        if ((mask2 & 1) != 0) { connectionsPerFile = settings.connectionsPerFile;}
        if ((mask2 & 2) != 0) { segmentThresholdMb = settings.segmentThresholdMb;}
        if ((mask2 & 4) != 0) { autoSelectSource = settings.autoSelectSource;}
        if ((mask2 & 8) != 0) { lastBenchSummary = settings.lastBenchSummary;}
        if ((mask2 & 16) != 0) { lastBenchAt = settings.lastBenchAt;}
        if ((mask2 & 32) != 0) { speedLimitKbps = settings.speedLimitKbps;}
        // gameRoot is bit 6 (64) and downloadAssets bit 7 (128), following parameter order rather
        // than field declaration order, where versionIsolation sits between them; versionIsolation
        // comes last at bit 18.
        if ((mask2 & 64) != 0) { gameRoot = settings.gameRoot;}
        if ((mask2 & 128) != 0) { downloadAssets = settings.downloadAssets;}
        if ((mask2 & 256) != 0) { communitySources = settings.communitySources;}
        if ((mask2 & 512) != 0) { curseForgeKey = settings.curseForgeKey;}
        if ((mask2 & 1024) != 0) { filenameFormat = settings.filenameFormat;}
        if ((mask2 & 2048) != 0) { modManageStyle = settings.modManageStyle;}
        if ((mask2 & 4096) != 0) { communityPageSize = settings.communityPageSize;}
        if ((mask2 & 8192) != 0) { communityFilterLoader = settings.communityFilterLoader;}
        if ((mask2 & 16384) != 0) { communityFilterVersion = settings.communityFilterVersion;}
        if ((mask2 & 32768) != 0) { communitySort = settings.communitySort;}
        if ((mask2 & 65536) != 0) { lastAccount = settings.lastAccount;}
        if ((mask2 & 131072) != 0) { lastVersion = settings.lastVersion;}
        if ((mask2 & 262144) != 0) { versionIsolation = settings.versionIsolation;}
        // settings must be non-null: it is read for titleShowAccount whatever the masks hold, so a
        // null settings throws NullPointerException there before this call is reached.
        settings.getClass();
        // Each String field is checked only after the mask step, so a null argument passes when
        // its bit is set, having already been replaced by the value from settings. A null that
        // remains, from an unset bit or from a null stored in settings, throws
        // NullPointerException here before any instance is built.
        Objects.requireNonNull(extraJvmArgs);
        Objects.requireNonNull(jvmProfile);
        Objects.requireNonNull(renderer);
        Objects.requireNonNull(rendererOptions);
        Objects.requireNonNull(autoJoinServer);
        Objects.requireNonNull(extraGameArgs);
        Objects.requireNonNull(preLaunchCommand);
        Objects.requireNonNull(postLaunchCommand);
        Objects.requireNonNull(envVars);
        Objects.requireNonNull(accentColor);
        Objects.requireNonNull(themeMode);
        Objects.requireNonNull(language);
        Objects.requireNonNull(logLevel);
        Objects.requireNonNull(backgroundType);
        Objects.requireNonNull(backgroundColor);
        Objects.requireNonNull(backgroundLocalPath);
        Objects.requireNonNull(backgroundRemoteUrl);
        Objects.requireNonNull(musicType);
        Objects.requireNonNull(musicLocalPath);
        Objects.requireNonNull(musicBuiltinId);
        Objects.requireNonNull(titleText);
        Objects.requireNonNull(titleSubtitle);
        Objects.requireNonNull(titleAlign);
        // These three are the same values the full constructor checks again on its own.
        Objects.requireNonNull(downloadSource);
        Objects.requireNonNull(customDownloadBase);
        Objects.requireNonNull(versionListSource);
        Objects.requireNonNull(customVersionListUrl);
        Objects.requireNonNull(lastBenchSummary);
        Objects.requireNonNull(gameRoot);
        Objects.requireNonNull(communitySources);
        Objects.requireNonNull(curseForgeKey);
        Objects.requireNonNull(filenameFormat);
        Objects.requireNonNull(modManageStyle);
        Objects.requireNonNull(communitySort);
        Objects.requireNonNull(lastAccount);
        Objects.requireNonNull(lastVersion);
        // Hands every value, including the retained titleShowAccount, to the full constructor in
        // its parameter order; the result is a new instance and settings keeps its own final
        // fields untouched.
        return new LauncherSettings(maxMemoryMb, minMemoryMb, extraJvmArgs, jvmProfile, renderer, rendererOptions, resolutionWidth, resolutionHeight, customResolution, fullscreen, autoJoinServer, verifyBeforeLaunch, closeLauncherAfterLaunch, extraGameArgs, preLaunchCommand, postLaunchCommand, envVars, accentColor, themeMode, cornerRadius, fontScale, language, logLevel, logLines, backgroundType, backgroundColor, backgroundLocalPath, backgroundRemoteUrl, backgroundBlur, backgroundDim, backgroundFade, musicType, musicLocalPath, musicBuiltinId, musicVolume, musicLoop, musicPauseOnLaunch, showTitleBar, titleText, titleSubtitle, titleAlign, titleLarge, titleShowAccount, homeShowVersionCard, homeShowAccountCard, homeShowStorage, homeShowShortcuts, homeColumns, hideVanilla, hideCommunity, hideModpack, hideAccount, hideAbout, hideDownloadButton, hideDeleteButton, hideConsole, hideExternalLink, hideInstanceEdit, downloadSource, customDownloadBase, versionListSource, customVersionListUrl, maxThreads, accelerate, connectionsPerFile, segmentThresholdMb, autoSelectSource, lastBenchSummary, lastBenchAt, speedLimitKbps, gameRoot, downloadAssets, communitySources, curseForgeKey, filenameFormat, modManageStyle, communityPageSize, communityFilterLoader, communityFilterVersion, communitySort, lastAccount, lastVersion, versionIsolation);
    }

    /**
     * Compares fields one at a time in constructor order and returns false at the first
     * difference; the order changes only how soon a mismatch is found, never the result.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference skips all 83 field comparisons.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so no separate null test is needed; since the class is
        // final, no subclass can make this check one-sided.
        if (!(other instanceof LauncherSettings)) {
            return false;
        }
        LauncherSettings settings = (LauncherSettings) other;
        // ints and booleans are compared with !=; the long lastBenchAt further down is compared
        // the same way.
        if (maxMemoryMb != settings.maxMemoryMb) {
            return false;
        }
        if (minMemoryMb != settings.minMemoryMb) {
            return false;
        }
        // Strings go through NullSafeEquals.equal instead of calling equals on the field, so no
        // string field is dereferenced at this site even though the full constructor lets most of
        // them be null.
        if (!NullSafeEquals.equal(extraJvmArgs, settings.extraJvmArgs)) {
            return false;
        }
        if (!NullSafeEquals.equal(jvmProfile, settings.jvmProfile)) {
            return false;
        }
        if (!NullSafeEquals.equal(renderer, settings.renderer)) {
            return false;
        }
        if (!NullSafeEquals.equal(rendererOptions, settings.rendererOptions)) {
            return false;
        }
        if (resolutionWidth != settings.resolutionWidth) {
            return false;
        }
        if (resolutionHeight != settings.resolutionHeight) {
            return false;
        }
        if (customResolution != settings.customResolution) {
            return false;
        }
        if (fullscreen != settings.fullscreen) {
            return false;
        }
        if (!NullSafeEquals.equal(autoJoinServer, settings.autoJoinServer)) {
            return false;
        }
        if (verifyBeforeLaunch != settings.verifyBeforeLaunch) {
            return false;
        }
        if (closeLauncherAfterLaunch != settings.closeLauncherAfterLaunch) {
            return false;
        }
        if (!NullSafeEquals.equal(extraGameArgs, settings.extraGameArgs)) {
            return false;
        }
        if (!NullSafeEquals.equal(preLaunchCommand, settings.preLaunchCommand)) {
            return false;
        }
        if (!NullSafeEquals.equal(postLaunchCommand, settings.postLaunchCommand)) {
            return false;
        }
        if (!NullSafeEquals.equal(envVars, settings.envVars)) {
            return false;
        }
        if (!NullSafeEquals.equal(accentColor, settings.accentColor)) {
            return false;
        }
        if (!NullSafeEquals.equal(themeMode, settings.themeMode)) {
            return false;
        }
        if (cornerRadius != settings.cornerRadius) {
            return false;
        }
        // Float.compare is used instead of !=, so two NaN scales count as equal while 0.0f and
        // -0.0f differ; with != a NaN scale would make an instance unequal to itself.
        if (Float.compare(fontScale, settings.fontScale) != 0) {
            return false;
        }
        if (!NullSafeEquals.equal(language, settings.language)) {
            return false;
        }
        if (!NullSafeEquals.equal(logLevel, settings.logLevel)) {
            return false;
        }
        if (logLines != settings.logLines) {
            return false;
        }
        if (!NullSafeEquals.equal(backgroundType, settings.backgroundType)) {
            return false;
        }
        if (!NullSafeEquals.equal(backgroundColor, settings.backgroundColor)) {
            return false;
        }
        if (!NullSafeEquals.equal(backgroundLocalPath, settings.backgroundLocalPath)) {
            return false;
        }
        if (!NullSafeEquals.equal(backgroundRemoteUrl, settings.backgroundRemoteUrl)) {
            return false;
        }
        if (backgroundBlur != settings.backgroundBlur) {
            return false;
        }
        if (backgroundDim != settings.backgroundDim) {
            return false;
        }
        if (backgroundFade != settings.backgroundFade) {
            return false;
        }
        if (!NullSafeEquals.equal(musicType, settings.musicType)) {
            return false;
        }
        if (!NullSafeEquals.equal(musicLocalPath, settings.musicLocalPath)) {
            return false;
        }
        if (!NullSafeEquals.equal(musicBuiltinId, settings.musicBuiltinId)) {
            return false;
        }
        if (musicVolume != settings.musicVolume) {
            return false;
        }
        if (musicLoop != settings.musicLoop) {
            return false;
        }
        if (musicPauseOnLaunch != settings.musicPauseOnLaunch) {
            return false;
        }
        if (showTitleBar != settings.showTitleBar) {
            return false;
        }
        if (!NullSafeEquals.equal(titleText, settings.titleText)) {
            return false;
        }
        if (!NullSafeEquals.equal(titleSubtitle, settings.titleSubtitle)) {
            return false;
        }
        if (!NullSafeEquals.equal(titleAlign, settings.titleAlign)) {
            return false;
        }
        if (titleLarge != settings.titleLarge) {
            return false;
        }
        // titleShowAccount takes part in equality although copy never changes it; instances that
        // differ only here can only come from the full constructor.
        if (titleShowAccount != settings.titleShowAccount) {
            return false;
        }
        if (homeShowVersionCard != settings.homeShowVersionCard) {
            return false;
        }
        if (homeShowAccountCard != settings.homeShowAccountCard) {
            return false;
        }
        if (homeShowStorage != settings.homeShowStorage) {
            return false;
        }
        if (homeShowShortcuts != settings.homeShowShortcuts) {
            return false;
        }
        if (homeColumns != settings.homeColumns) {
            return false;
        }
        if (hideVanilla != settings.hideVanilla) {
            return false;
        }
        if (hideCommunity != settings.hideCommunity) {
            return false;
        }
        if (hideModpack != settings.hideModpack) {
            return false;
        }
        if (hideAccount != settings.hideAccount) {
            return false;
        }
        if (hideAbout != settings.hideAbout) {
            return false;
        }
        if (hideDownloadButton != settings.hideDownloadButton) {
            return false;
        }
        if (hideDeleteButton != settings.hideDeleteButton) {
            return false;
        }
        if (hideConsole != settings.hideConsole) {
            return false;
        }
        if (hideExternalLink != settings.hideExternalLink) {
            return false;
        }
        if (hideInstanceEdit != settings.hideInstanceEdit) {
            return false;
        }
        // Source selections are compared as plain id strings, not as DownloadSource or
        // VersionListSource values.
        if (!NullSafeEquals.equal(downloadSource, settings.downloadSource)) {
            return false;
        }
        if (!NullSafeEquals.equal(customDownloadBase, settings.customDownloadBase)) {
            return false;
        }
        if (!NullSafeEquals.equal(versionListSource, settings.versionListSource)) {
            return false;
        }
        if (!NullSafeEquals.equal(customVersionListUrl, settings.customVersionListUrl)) {
            return false;
        }
        if (maxThreads != settings.maxThreads) {
            return false;
        }
        if (accelerate != settings.accelerate) {
            return false;
        }
        if (connectionsPerFile != settings.connectionsPerFile) {
            return false;
        }
        if (segmentThresholdMb != settings.segmentThresholdMb) {
            return false;
        }
        if (autoSelectSource != settings.autoSelectSource) {
            return false;
        }
        if (!NullSafeEquals.equal(lastBenchSummary, settings.lastBenchSummary)) {
            return false;
        }
        if (lastBenchAt != settings.lastBenchAt) {
            return false;
        }
        if (speedLimitKbps != settings.speedLimitKbps) {
            return false;
        }
        if (!NullSafeEquals.equal(gameRoot, settings.gameRoot)) {
            return false;
        }
        if (downloadAssets != settings.downloadAssets) {
            return false;
        }
        if (!NullSafeEquals.equal(communitySources, settings.communitySources)) {
            return false;
        }
        if (!NullSafeEquals.equal(curseForgeKey, settings.curseForgeKey)) {
            return false;
        }
        if (!NullSafeEquals.equal(filenameFormat, settings.filenameFormat)) {
            return false;
        }
        if (!NullSafeEquals.equal(modManageStyle, settings.modManageStyle)) {
            return false;
        }
        if (communityPageSize != settings.communityPageSize) {
            return false;
        }
        if (communityFilterLoader != settings.communityFilterLoader) {
            return false;
        }
        if (communityFilterVersion != settings.communityFilterVersion) {
            return false;
        }
        if (!NullSafeEquals.equal(communitySort, settings.communitySort)) {
            return false;
        }
        if (!NullSafeEquals.equal(lastAccount, settings.lastAccount)) {
            return false;
        }
        if (!NullSafeEquals.equal(lastVersion, settings.lastVersion)) {
            return false;
        }
        if (versionIsolation != settings.versionIsolation) {
            return false;
        }
        // Reached only when all 83 fields matched.
        return true;
    }

    /**
     * Folds each field into a running value with multiplier 31 through FieldHelper, in the same
     * order equals compares them, so instances equals accepts feed identical inputs in identical
     * order.
     */
    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the seed is maxMemoryMb times 31; with the
        // default 2048 that is 63488.
        int hash = Integer.hashCode(this.maxMemoryMb) * 31;
        hash = FieldHelper.hashInt(this.minMemoryMb, hash, 31);
        hash = FieldHelper.hashString(this.extraJvmArgs, hash, 31);
        hash = FieldHelper.hashString(jvmProfile, hash, 31);
        hash = FieldHelper.hashString(this.renderer, hash, 31);
        hash = FieldHelper.hashString(this.rendererOptions, hash, 31);
        hash = FieldHelper.hashInt(resolutionWidth, hash, 31);
        hash = FieldHelper.hashInt(resolutionHeight, hash, 31);
        hash = FieldHelper.hashBoolean(hash, 31, customResolution);
        hash = FieldHelper.hashBoolean(hash, 31, fullscreen);
        hash = FieldHelper.hashString(autoJoinServer, hash, 31);
        hash = FieldHelper.hashBoolean(hash, 31, verifyBeforeLaunch);
        hash = FieldHelper.hashBoolean(hash, 31, closeLauncherAfterLaunch);
        hash = FieldHelper.hashString(extraGameArgs, hash, 31);
        hash = FieldHelper.hashString(preLaunchCommand, hash, 31);
        hash = FieldHelper.hashString(postLaunchCommand, hash, 31);
        hash = FieldHelper.hashString(envVars, hash, 31);
        hash = FieldHelper.hashString(accentColor, hash, 31);
        hash = FieldHelper.hashString(themeMode, hash, 31);
        hash = FieldHelper.hashInt(cornerRadius, hash, 31);
        // equals compares fontScale with Float.compare, so the hashing of this float has to keep
        // values that compare equal there, NaN included, producing the same contribution.
        hash = FieldHelper.hashFloat(fontScale, hash, 31);
        hash = FieldHelper.hashString(language, hash, 31);
        hash = FieldHelper.hashString(logLevel, hash, 31);
        hash = FieldHelper.hashInt(logLines, hash, 31);
        hash = FieldHelper.hashString(backgroundType, hash, 31);
        hash = FieldHelper.hashString(backgroundColor, hash, 31);
        hash = FieldHelper.hashString(backgroundLocalPath, hash, 31);
        hash = FieldHelper.hashString(backgroundRemoteUrl, hash, 31);
        hash = FieldHelper.hashInt(backgroundBlur, hash, 31);
        hash = FieldHelper.hashInt(backgroundDim, hash, 31);
        hash = FieldHelper.hashBoolean(hash, 31, backgroundFade);
        hash = FieldHelper.hashString(musicType, hash, 31);
        hash = FieldHelper.hashString(musicLocalPath, hash, 31);
        hash = FieldHelper.hashString(musicBuiltinId, hash, 31);
        hash = FieldHelper.hashInt(musicVolume, hash, 31);
        hash = FieldHelper.hashBoolean(hash, 31, musicLoop);
        hash = FieldHelper.hashBoolean(hash, 31, musicPauseOnLaunch);
        hash = FieldHelper.hashBoolean(hash, 31, showTitleBar);
        hash = FieldHelper.hashString(titleText, hash, 31);
        hash = FieldHelper.hashString(titleSubtitle, hash, 31);
        hash = FieldHelper.hashString(titleAlign, hash, 31);
        hash = FieldHelper.hashBoolean(hash, 31, titleLarge);
        hash = FieldHelper.hashBoolean(hash, 31, titleShowAccount);
        hash = FieldHelper.hashBoolean(hash, 31, homeShowVersionCard);
        hash = FieldHelper.hashBoolean(hash, 31, homeShowAccountCard);
        hash = FieldHelper.hashBoolean(hash, 31, homeShowStorage);
        hash = FieldHelper.hashBoolean(hash, 31, homeShowShortcuts);
        hash = FieldHelper.hashInt(homeColumns, hash, 31);
        hash = FieldHelper.hashBoolean(hash, 31, hideVanilla);
        hash = FieldHelper.hashBoolean(hash, 31, hideCommunity);
        hash = FieldHelper.hashBoolean(hash, 31, hideModpack);
        hash = FieldHelper.hashBoolean(hash, 31, hideAccount);
        hash = FieldHelper.hashBoolean(hash, 31, hideAbout);
        hash = FieldHelper.hashBoolean(hash, 31, hideDownloadButton);
        hash = FieldHelper.hashBoolean(hash, 31, hideDeleteButton);
        hash = FieldHelper.hashBoolean(hash, 31, hideConsole);
        hash = FieldHelper.hashBoolean(hash, 31, hideExternalLink);
        hash = FieldHelper.hashBoolean(hash, 31, hideInstanceEdit);
        hash = FieldHelper.hashString(downloadSource, hash, 31);
        hash = FieldHelper.hashString(customDownloadBase, hash, 31);
        hash = FieldHelper.hashString(versionListSource, hash, 31);
        hash = FieldHelper.hashString(customVersionListUrl, hash, 31);
        hash = FieldHelper.hashInt(maxThreads, hash, 31);
        hash = FieldHelper.hashBoolean(hash, 31, accelerate);
        hash = FieldHelper.hashInt(connectionsPerFile, hash, 31);
        hash = FieldHelper.hashInt(segmentThresholdMb, hash, 31);
        hash = FieldHelper.hashBoolean(hash, 31, autoSelectSource);
        hash = FieldHelper.hashString(lastBenchSummary, hash, 31);
        // Argument order differs between helpers: hashLong and hashBoolean take the hash and
        // multiplier before the value, while hashInt, hashString and hashFloat take the value
        // first; swapping them still compiles wherever the types happen to fit.
        hash = FieldHelper.hashLong(hash, 31, lastBenchAt);
        hash = FieldHelper.hashInt(speedLimitKbps, hash, 31);
        hash = FieldHelper.hashString(gameRoot, hash, 31);
        hash = FieldHelper.hashBoolean(hash, 31, downloadAssets);
        hash = FieldHelper.hashString(communitySources, hash, 31);
        hash = FieldHelper.hashString(curseForgeKey, hash, 31);
        hash = FieldHelper.hashString(filenameFormat, hash, 31);
        hash = FieldHelper.hashString(modManageStyle, hash, 31);
        hash = FieldHelper.hashInt(communityPageSize, hash, 31);
        hash = FieldHelper.hashBoolean(hash, 31, communityFilterLoader);
        hash = FieldHelper.hashBoolean(hash, 31, communityFilterVersion);
        hash = FieldHelper.hashString(communitySort, hash, 31);
        hash = FieldHelper.hashString(lastAccount, hash, 31);
        hash = FieldHelper.hashString(lastVersion, hash, 31);
        // versionIsolation is added last without a further multiplication; Boolean.hashCode gives
        // 1231 for true and 1237 for false, so the default true adds 1231 to the accumulated
        // value.
        int hashValue = Boolean.hashCode(versionIsolation);
        // int addition wraps silently on overflow, which leaves the result a valid hash.
        return hashValue + hash;
    }

    /**
     * Produces one line listing every field as name=value in constructor order, values unquoted;
     * nothing is masked, so strings such as commands, environment variables and curseForgeKey
     * appear as stored.
     */
    @Override
    public String toString() {
        // The text starts with the label CalSettings rather than the class name, so searching
        // output for this class needs that prefix.
        StringBuilder builder = new StringBuilder("CalSettings(maxMemoryMb=");
        builder.append(maxMemoryMb);
        builder.append(", minMemoryMb=");
        builder.append(minMemoryMb);
        builder.append(", extraJvmArgs=");
        // The helper receives strings in the order they belong in the output: after the
        // extraJvmArgs label appended above, this call passes that value, the jvmProfile label,
        // its value, then the renderer label that the next call continues from.
        FieldHelper.appendStrings(builder, extraJvmArgs, ", jvmProfile=", jvmProfile, ", renderer=");
        FieldHelper.appendStrings(builder, renderer, ", rendererOptions=", rendererOptions, ", resolutionWidth=");
        builder.append(resolutionWidth);
        builder.append(", resolutionHeight=");
        builder.append(resolutionHeight);
        builder.append(", customResolution=");
        builder.append(customResolution);
        builder.append(", fullscreen=");
        builder.append(fullscreen);
        // A null String appended to a StringBuilder shows up as the four characters null, so a
        // null field here prints rather than failing.
        builder.append(", autoJoinServer=");
        builder.append(autoJoinServer);
        builder.append(", verifyBeforeLaunch=");
        builder.append(verifyBeforeLaunch);
        builder.append(", closeLauncherAfterLaunch=");
        builder.append(closeLauncherAfterLaunch);
        builder.append(", extraGameArgs=");
        builder.append(extraGameArgs);
        builder.append(", preLaunchCommand=");
        FieldHelper.appendStrings(builder, preLaunchCommand, ", postLaunchCommand=", postLaunchCommand, ", envVars=");
        FieldHelper.appendStrings(builder, envVars, ", accentColor=", accentColor, ", themeMode=");
        builder.append(themeMode);
        builder.append(", cornerRadius=");
        builder.append(cornerRadius);
        builder.append(", fontScale=");
        builder.append(fontScale);
        builder.append(", language=");
        builder.append(language);
        builder.append(", logLevel=");
        builder.append(logLevel);
        builder.append(", logLines=");
        builder.append(logLines);
        builder.append(", backgroundType=");
        FieldHelper.appendStrings(builder, backgroundType, ", backgroundColor=", backgroundColor, ", backgroundLocalPath=");
        FieldHelper.appendStrings(builder, backgroundLocalPath, ", backgroundRemoteUrl=", backgroundRemoteUrl, ", backgroundBlur=");
        builder.append(backgroundBlur);
        builder.append(", backgroundDim=");
        builder.append(backgroundDim);
        builder.append(", backgroundFade=");
        builder.append(backgroundFade);
        builder.append(", musicType=");
        builder.append(musicType);
        builder.append(", musicLocalPath=");
        FieldHelper.appendStrings(builder, musicLocalPath, ", musicBuiltinId=", musicBuiltinId, ", musicVolume=");
        builder.append(musicVolume);
        builder.append(", musicLoop=");
        builder.append(musicLoop);
        builder.append(", musicPauseOnLaunch=");
        builder.append(musicPauseOnLaunch);
        builder.append(", showTitleBar=");
        builder.append(showTitleBar);
        builder.append(", titleText=");
        FieldHelper.appendStrings(builder, titleText, ", titleSubtitle=", titleSubtitle, ", titleAlign=");
        builder.append(titleAlign);
        builder.append(", titleLarge=");
        builder.append(titleLarge);
        builder.append(", titleShowAccount=");
        builder.append(titleShowAccount);
        builder.append(", homeShowVersionCard=");
        builder.append(homeShowVersionCard);
        builder.append(", homeShowAccountCard=");
        builder.append(homeShowAccountCard);
        builder.append(", homeShowStorage=");
        builder.append(homeShowStorage);
        builder.append(", homeShowShortcuts=");
        builder.append(homeShowShortcuts);
        builder.append(", homeColumns=");
        builder.append(homeColumns);
        builder.append(", hideVanilla=");
        builder.append(hideVanilla);
        builder.append(", hideCommunity=");
        builder.append(hideCommunity);
        builder.append(", hideModpack=");
        builder.append(hideModpack);
        builder.append(", hideAccount=");
        builder.append(hideAccount);
        builder.append(", hideAbout=");
        builder.append(hideAbout);
        builder.append(", hideDownloadButton=");
        builder.append(hideDownloadButton);
        builder.append(", hideDeleteButton=");
        builder.append(hideDeleteButton);
        builder.append(", hideConsole=");
        builder.append(hideConsole);
        builder.append(", hideExternalLink=");
        builder.append(hideExternalLink);
        builder.append(", hideInstanceEdit=");
        builder.append(hideInstanceEdit);
        builder.append(", downloadSource=");
        FieldHelper.appendStrings(builder, downloadSource, ", customDownloadBase=", customDownloadBase, ", versionListSource=");
        FieldHelper.appendStrings(builder, versionListSource, ", customVersionListUrl=", customVersionListUrl, ", maxThreads=");
        builder.append(maxThreads);
        builder.append(", accelerate=");
        builder.append(accelerate);
        builder.append(", connectionsPerFile=");
        builder.append(connectionsPerFile);
        builder.append(", segmentThresholdMb=");
        builder.append(segmentThresholdMb);
        builder.append(", autoSelectSource=");
        builder.append(autoSelectSource);
        builder.append(", lastBenchSummary=");
        // lastBenchSummary goes in as is; lastBenchAt below is printed as a bare long with no date
        // formatting.
        builder.append(lastBenchSummary);
        builder.append(", lastBenchAt=");
        builder.append(lastBenchAt);
        builder.append(", speedLimitKbps=");
        builder.append(speedLimitKbps);
        builder.append(", gameRoot=");
        builder.append(gameRoot);
        builder.append(", downloadAssets=");
        builder.append(downloadAssets);
        // From here each helper call begins with a label instead of a value, the reverse of the
        // calls above, because the previous value was already appended directly.
        FieldHelper.appendStrings(builder, ", communitySources=", communitySources, ", curseForgeKey=", curseForgeKey);
        FieldHelper.appendStrings(builder, ", filenameFormat=", filenameFormat, ", modManageStyle=", modManageStyle);
        builder.append(", communityPageSize=");
        builder.append(communityPageSize);
        builder.append(", communityFilterLoader=");
        builder.append(communityFilterLoader);
        builder.append(", communityFilterVersion=");
        builder.append(communityFilterVersion);
        builder.append(", communitySort=");
        builder.append(communitySort);
        // Label first again, covering lastAccount and lastVersion; versionIsolation then closes
        // the list before the final parenthesis.
        FieldHelper.appendStrings(builder, ", lastAccount=", lastAccount, ", lastVersion=", lastVersion);
        builder.append(", versionIsolation=");
        builder.append(versionIsolation);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stores each argument unchanged into the matching final field; no range or consistency checks
     * are made on numbers, so values such as a minimum memory above the maximum or zero threads
     * are accepted as given.
     */
    public LauncherSettings(int maxMemoryMb, int minMemoryMb, String extraJvmArgs, String jvmProfile, String renderer, String rendererOptions, int resolutionWidth, int resolutionHeight, boolean customResolution, boolean fullscreen, String autoJoinServer, boolean verifyBeforeLaunch, boolean closeLauncherAfterLaunch, String extraGameArgs, String preLaunchCommand, String postLaunchCommand, String envVars, String accentColor, String themeMode, int cornerRadius, float fontScale, String language, String logLevel, int logLines, String backgroundType, String backgroundColor, String backgroundLocalPath, String backgroundRemoteUrl, int backgroundBlur, int backgroundDim, boolean backgroundFade, String musicType, String musicLocalPath, String musicBuiltinId, int musicVolume, boolean musicLoop, boolean musicPauseOnLaunch, boolean showTitleBar, String titleText, String titleSubtitle, String titleAlign, boolean titleLarge, boolean titleShowAccount, boolean homeShowVersionCard, boolean homeShowAccountCard, boolean homeShowStorage, boolean homeShowShortcuts, int homeColumns, boolean hideVanilla, boolean hideCommunity, boolean hideModpack, boolean hideAccount, boolean hideAbout, boolean hideDownloadButton, boolean hideDeleteButton, boolean hideConsole, boolean hideExternalLink, boolean hideInstanceEdit, String downloadSource, String customDownloadBase, String versionListSource, String customVersionListUrl, int maxThreads, boolean accelerate, int connectionsPerFile, int segmentThresholdMb, boolean autoSelectSource, String lastBenchSummary, long lastBenchAt, int speedLimitKbps, String gameRoot, boolean downloadAssets, String communitySources, String curseForgeKey, String filenameFormat, String modManageStyle, int communityPageSize, boolean communityFilterLoader, boolean communityFilterVersion, String communitySort, String lastAccount, String lastVersion, boolean versionIsolation) {
        // Only these three strings are rejected when null; every other string is stored as passed,
        // so a direct call can create an instance whose null strings copy would later refuse
        // whenever their mask bit keeps them.
        Objects.requireNonNull(downloadSource);
        Objects.requireNonNull(versionListSource);
        Objects.requireNonNull(communitySources);
        // Nothing reads the fields during construction, so the assignment order has no effect on
        // the result.
        this.maxMemoryMb = maxMemoryMb;
        this.minMemoryMb = minMemoryMb;
        this.extraJvmArgs = extraJvmArgs;
        this.jvmProfile = jvmProfile;
        this.renderer = renderer;
        this.rendererOptions = rendererOptions;
        this.resolutionWidth = resolutionWidth;
        this.resolutionHeight = resolutionHeight;
        this.customResolution = customResolution;
        this.fullscreen = fullscreen;
        this.autoJoinServer = autoJoinServer;
        this.verifyBeforeLaunch = verifyBeforeLaunch;
        this.closeLauncherAfterLaunch = closeLauncherAfterLaunch;
        this.extraGameArgs = extraGameArgs;
        this.preLaunchCommand = preLaunchCommand;
        this.postLaunchCommand = postLaunchCommand;
        this.envVars = envVars;
        this.accentColor = accentColor;
        this.themeMode = themeMode;
        this.cornerRadius = cornerRadius;
        this.fontScale = fontScale;
        this.language = language;
        this.logLevel = logLevel;
        this.logLines = logLines;
        this.backgroundType = backgroundType;
        this.backgroundColor = backgroundColor;
        this.backgroundLocalPath = backgroundLocalPath;
        this.backgroundRemoteUrl = backgroundRemoteUrl;
        this.backgroundBlur = backgroundBlur;
        this.backgroundDim = backgroundDim;
        this.backgroundFade = backgroundFade;
        this.musicType = musicType;
        this.musicLocalPath = musicLocalPath;
        this.musicBuiltinId = musicBuiltinId;
        this.musicVolume = musicVolume;
        this.musicLoop = musicLoop;
        this.musicPauseOnLaunch = musicPauseOnLaunch;
        this.showTitleBar = showTitleBar;
        this.titleText = titleText;
        this.titleSubtitle = titleSubtitle;
        this.titleAlign = titleAlign;
        this.titleLarge = titleLarge;
        // titleShowAccount is set only through this parameter; copy passes the earlier instance's
        // value straight through.
        this.titleShowAccount = titleShowAccount;
        this.homeShowVersionCard = homeShowVersionCard;
        this.homeShowAccountCard = homeShowAccountCard;
        this.homeShowStorage = homeShowStorage;
        this.homeShowShortcuts = homeShowShortcuts;
        this.homeColumns = homeColumns;
        this.hideVanilla = hideVanilla;
        this.hideCommunity = hideCommunity;
        this.hideModpack = hideModpack;
        this.hideAccount = hideAccount;
        this.hideAbout = hideAbout;
        this.hideDownloadButton = hideDownloadButton;
        this.hideDeleteButton = hideDeleteButton;
        this.hideConsole = hideConsole;
        this.hideExternalLink = hideExternalLink;
        this.hideInstanceEdit = hideInstanceEdit;
        this.downloadSource = downloadSource;
        this.customDownloadBase = customDownloadBase;
        this.versionListSource = versionListSource;
        this.customVersionListUrl = customVersionListUrl;
        this.maxThreads = maxThreads;
        this.accelerate = accelerate;
        this.connectionsPerFile = connectionsPerFile;
        this.segmentThresholdMb = segmentThresholdMb;
        this.autoSelectSource = autoSelectSource;
        this.lastBenchSummary = lastBenchSummary;
        this.lastBenchAt = lastBenchAt;
        this.speedLimitKbps = speedLimitKbps;
        this.gameRoot = gameRoot;
        this.downloadAssets = downloadAssets;
        this.communitySources = communitySources;
        this.curseForgeKey = curseForgeKey;
        this.filenameFormat = filenameFormat;
        this.modManageStyle = modManageStyle;
        this.communityPageSize = communityPageSize;
        this.communityFilterLoader = communityFilterLoader;
        this.communityFilterVersion = communityFilterVersion;
        this.communitySort = communitySort;
        this.lastAccount = lastAccount;
        this.lastVersion = lastVersion;
        // This parameter order is the one the no-argument constructor, copy and the mask bit
        // numbering all follow.
        this.versionIsolation = versionIsolation;
    }
}
