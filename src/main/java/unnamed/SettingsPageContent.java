/*
 * Draws one section of the launcher settings screen. Each instance holds a LauncherSettings object
 * and a section number, and calling invoke with a composer and an Integer flags value draws that
 * section's rows. invoke switches on pageId to pick the rows: text fields, an info line,
 * dropdowns, sliders and toggles from SettingsComponents, each showing the current value of one
 * LauncherSettings field. Every row also gets callback objects from remembered, which creates one
 * on the first pass and stores it in the composer so later passes reuse it. This class only reads
 * settings fields and never assigns them.
 */
package unnamed;

import com.bratefen.cyanlauncher.core.AndroidJvmProfile;
import com.bratefen.cyanlauncher.net.FilenameFormat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Supplier;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Implementing Function2 lets an instance be handed over as a two-argument callback (composer,
 * flags), so one class serves every section, with pageId choosing which rows are drawn.
 */
public final class SettingsPageContent implements Function2 {
    /**
     * Selects the switch branch in invoke: values 0 to 13 have their own branches, and every other
     * value, including negatives and anything from 14 up, falls through to default and draws the
     * home-card toggles.
     */
    public final int pageId;
    /**
     * Read on every pass that draws rows, so each redraw shows whatever values the fields hold at
     * that moment; the fields are only read here.
     */
    public final LauncherSettings settings;

    /**
     * The constructor does no range check on pageId, because an unmatched number still draws the
     * default section instead of failing.
     */
    public SettingsPageContent(LauncherSettings settings, int pageId) {
        this.pageId = pageId;
        this.settings = settings;
    }

    /** Returns the callback kept in the current composition slot, creating and storing it on first use. */
    private static Function1 remembered(ComposeContextImpl composer, Supplier<Object> factory) {
        Object value = composer.rememberedValue();
        // The factory runs only when the stored value equals ComposerCompanion.Empty. Once
        // something else has been stored, later passes reuse it and never call the factory again.
        if (value == ComposerCompanion.Empty) {
            value = factory.get();
            composer.updateRememberedValue(value);
        }
        // The stored value is cast without a check, so every factory passed here must produce a
        // Function1 or this throws ClassCastException.
        return (Function1) value;
    }

    /**
     * Every branch follows the same shape: if shouldRun returns false, only skipToGroupEnd is called and no rows are
     * drawn. Either way Unit.INSTANCE is returned.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments arrive as Object because of the Function2 signature; the casts throw
        // ClassCastException if the caller passes anything other than an Integer and a
        // ComposeContextImpl.
        int changed = ((Integer) changedArg).intValue();
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        switch (this.pageId) {
            case 0:
                // shouldRun receives the low bit of changed and whether the two low bits differ
                // from 2. For example, changed = 2 passes (0, false), and changed = 3 passes (1,
                // true).
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Section 0 covers download file naming and community browsing; its filename
                    // format field lists the placeholders {name} {version} {loader} {game} {ext}
                    // in its hint text.
                    SettingsComponents.textField("文件名格式", this.settings.filenameFormat, "可用变量: {name} {version} {loader} {game} {ext}", null, false, remembered(composer, () -> new FileNameFormatLambda(1)), composer, 196998, 24);
                    // The preview is computed again from settings.filenameFormat on each pass that
                    // draws rows, so it follows the stored format and not any text that has not
                    // yet reached the settings object.
                    SettingsComponents.infoText("预览", FilenameFormat.INSTANCE.preview(this.settings.filenameFormat), composer, 6);
                    // Each Pair puts a stored key first, for example "list", and its display text
                    // second; the current settings value is passed in alongside, and case 4 builds
                    // its Pairs the same way from name() and getLabel().
                    SettingsComponents.dropdown("Mod 管理样式", null, CollectionsKt.listOf(new Pair[]{new Pair("list", "列表（信息全）"), new Pair("grid", "网格"), new Pair("compact", "紧凑（一行一个）")}), this.settings.modManageStyle, remembered(composer, () -> new FileNameFormatLambda(2)), composer, 24966, 2);
                    // Sliders take two callback objects, each from its own remembered call, so one
                    // slider row uses two stored slots; here both come from FileNameFormatLambda
                    // with tags 3 and 4.
                    SettingsComponents.slider("每次加载条数", null, this.settings.communityPageSize, new jj(10.0f, 50.0f), 7, remembered(composer, () -> new FileNameFormatLambda(3)), remembered(composer, () -> new FileNameFormatLambda(4)), composer, 1794054, 2);
                    SettingsComponents.toggle("按实例加载器筛选", "当前实例是 Fabric 就只显示 Fabric 可用的资源", this.settings.communityFilterLoader, remembered(composer, () -> new FileNameFormatLambda(5)), composer, 3126, 0);
                    SettingsComponents.toggle("按实例游戏版本筛选", null, this.settings.communityFilterVersion, remembered(composer, () -> new FileNameFormatLambda(6)), composer, 3078, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Section 1 covers appearance: theme mode (system, dark or light), accent
                    // colour as hex text, card corner radius and interface scale, all served by
                    // RememberedLambdaA tags 20 to 25.
                    SettingsComponents.dropdown("深浅模式", null, CollectionsKt.listOf(new Pair[]{new Pair("system", "跟随系统"), new Pair("dark", "深色"), new Pair("light", "浅色")}), this.settings.themeMode, remembered(composer, () -> new RememberedLambdaA(20)), composer, 24966, 2);
                    SettingsComponents.textField("主题色", this.settings.accentColor, "十六进制, 例如 #0284C7（CAL 青蓝）", null, false, remembered(composer, () -> new RememberedLambdaA(21)), composer, 196998, 24);
                    SettingsComponents.slider("卡片圆角", null, this.settings.cornerRadius, new jj(0.0f, 28.0f), 13, remembered(composer, () -> new RememberedLambdaA(22)), remembered(composer, () -> new RememberedLambdaA(23)), composer, 1794054, 2);
                    // Unlike the other sliders in this branch, this one passes 0 for the fifth
                    // argument and uses its own pair of trailing flags.
                    SettingsComponents.slider("界面缩放", null, this.settings.fontScale, new jj(0.85f, 1.3f), 0, remembered(composer, () -> new RememberedLambdaA(24)), remembered(composer, () -> new RememberedLambdaA(25)), composer, 1769478, 18);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Section 2 covers background music: a volume slider and two toggles for
                    // looping and pausing while the game is launched, with SettingsAction tags 1
                    // to 4.
                    SettingsComponents.slider("音量", null, this.settings.musicVolume, new jj(0.0f, 100.0f), 19, remembered(composer, () -> new SettingsAction(1)), remembered(composer, () -> new SettingsAction(2)), composer, 1794054, 2);
                    SettingsComponents.toggle("循环播放", null, this.settings.musicLoop, remembered(composer, () -> new SettingsAction(3)), composer, 3078, 2);
                    SettingsComponents.toggle("启动游戏时暂停", null, this.settings.musicPauseOnLaunch, remembered(composer, () -> new SettingsAction(4)), composer, 3078, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Section 3 sets the maximum and minimum memory in megabytes; the minimum
                    // slider's hint says 0 means no -Xms argument is written.
                    SettingsComponents.slider("最大内存", "建议给 1/3 左右的物理内存", this.settings.maxMemoryMb, new jj(512.0f, 8192.0f), 14, remembered(composer, () -> new RememberedLambdaA(4)), remembered(composer, () -> new RememberedLambdaA(5)), composer, 1794102, 0);
                    SettingsComponents.slider("最小内存", "0 = 不写 -Xms", this.settings.minMemoryMb, new jj(0.0f, 4096.0f), 15, remembered(composer, () -> new RememberedLambdaA(6)), remembered(composer, () -> new RememberedLambdaA(7)), composer, 1794102, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // The condition is negated compared with the other branches, but the result is the
                // same: skip when shouldRun is false, otherwise draw the rows.
                if (!composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The JVM profile options are rebuilt from AndroidJvmProfile.getEntries() on
                    // every drawing pass instead of being a fixed list, so adding a profile there
                    // adds an option here.
                    Iterable entries = AndroidJvmProfile.getEntries();
                    // collectionSizeOrDefault gives the entry count when entries is a Collection
                    // and 10 otherwise; this only sets the list's starting capacity.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    Iterator it = entries.iterator();
                    while (it.hasNext()) {
                        AndroidJvmProfile androidJvmProfile = (AndroidJvmProfile) it.next();
                        // name() supplies the key that settings.jvmProfile is shown against, and
                        // getLabel() supplies the text shown to the user, so renaming a constant
                        // changes the key a stored value must hold.
                        arrayList.add(new Pair(androidJvmProfile.name(), androidJvmProfile.getLabel()));
                    }
                    SettingsComponents.dropdown("JVM 方案", "决定附加的系统属性（安卓 JVM 需要一批 os.name 之类的伪装）", arrayList, this.settings.jvmProfile, remembered(composer, () -> new RememberedLambdaA(16)), composer, 24630, 0);
                    // The renderer choices are a fixed list of five keys (GL4ES, ANGLE, VirGL,
                    // Zink, OSMesa); the hint says they take effect only after the runtime is
                    // connected in a later stage.
                    SettingsComponents.dropdown("渲染器", "阶段二接入运行时后生效（GL4ES / ANGLE / VirGL / Zink / OSMesa）", CollectionsKt.listOf(new Pair[]{new Pair("GL4ES", "GL4ES（兼容性最好）"), new Pair("ANGLE", "ANGLE（GLES on Vulkan）"), new Pair("VirGL", "VirGL（Vulkan 后端）"), new Pair("Zink", "Zink（Mesa on Vulkan）"), new Pair("OSMesa", "OSMesa（软件渲染, 最慢）")}), this.settings.renderer, remembered(composer, () -> new RememberedLambdaA(17)), composer, 25014, 0);
                    SettingsComponents.textField("附加 JVM 参数", this.settings.extraJvmArgs, "空格分隔, 例如 -Dfml.ignoreInvalidMinecraftCertificates=true", null, false, remembered(composer, () -> new RememberedLambdaA(18)), composer, 196998, 24);
                    SettingsComponents.textField("渲染器附加参数", this.settings.rendererOptions, "例如 LIBGL_ES=2、MESA_GL_VERSION_OVERRIDE=4.6", null, false, remembered(composer, () -> new RememberedLambdaA(19)), composer, 196998, 24);
                }
                return Unit.INSTANCE;
            case 5:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Section 5 covers launch options: custom resolution, width, height,
                    // fullscreen, an auto-join server and a file check before launch, using
                    // SettingsAction tags 15 to 20.
                    SettingsComponents.toggle("自定义分辨率", "开启后把 --width/--height 传给游戏", this.settings.customResolution, remembered(composer, () -> new SettingsAction(15)), composer, 3126, 0);
                    // resolutionWidth is turned into text with String.valueOf before display; this
                    // field and the height field are the only ones here that pass true for the
                    // fifth argument.
                    SettingsComponents.textField("宽度", String.valueOf(this.settings.resolutionWidth), null, null, true, remembered(composer, () -> new SettingsAction(16)), composer, 221190, 12);
                    SettingsComponents.textField("高度", String.valueOf(this.settings.resolutionHeight), null, null, true, remembered(composer, () -> new SettingsAction(17)), composer, 221190, 12);
                    SettingsComponents.toggle("全屏启动", null, this.settings.fullscreen, remembered(composer, () -> new SettingsAction(18)), composer, 3078, 2);
                    // The example address is passed twice, once inside the hint text and once on
                    // its own as the fourth argument, which the other text fields here leave null.
                    SettingsComponents.textField("自动加入服务器", this.settings.autoJoinServer, "填 IP:端口, 例如 play.example.com:25565", "play.example.com:25565", false, remembered(composer, () -> new SettingsAction(19)), composer, 200070, 16);
                    SettingsComponents.toggle("启动前检查文件完整性", "缺文件先补下载, 避免启动到一半崩", this.settings.verifyBeforeLaunch, remembered(composer, () -> new SettingsAction(20)), composer, 3126, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Section 6 holds five toggles that hide parts of the launcher, such as the
                    // vanilla game entry, community resources, modpacks, account entry points and
                    // the about block, each with its own SettingsAction tag from 8 to 12.
                    SettingsComponents.toggle("隐藏「原版游戏」", null, this.settings.hideVanilla, remembered(composer, () -> new SettingsAction(8)), composer, 3078, 2);
                    SettingsComponents.toggle("隐藏「社区资源」", null, this.settings.hideCommunity, remembered(composer, () -> new SettingsAction(9)), composer, 3078, 2);
                    SettingsComponents.toggle("隐藏「整合包」分类", null, this.settings.hideModpack, remembered(composer, () -> new SettingsAction(10)), composer, 3078, 2);
                    SettingsComponents.toggle("隐藏账户相关入口", null, this.settings.hideAccount, remembered(composer, () -> new SettingsAction(11)), composer, 3078, 2);
                    SettingsComponents.toggle("隐藏「关于」区块", null, this.settings.hideAbout, remembered(composer, () -> new SettingsAction(12)), composer, 3078, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Section 7 adjusts the background image: blur from 0 to 25, dim from 0 to 90
                    // and a fade toggle, using RememberedLambdaA tags 8 to 12.
                    SettingsComponents.slider("模糊", null, this.settings.backgroundBlur, new jj(0.0f, 25.0f), 24, remembered(composer, () -> new RememberedLambdaA(8)), remembered(composer, () -> new RememberedLambdaA(9)), composer, 1794054, 2);
                    SettingsComponents.slider("暗化", "压暗背景让文字更清楚", this.settings.backgroundDim, new jj(0.0f, 90.0f), 17, remembered(composer, () -> new RememberedLambdaA(10)), remembered(composer, () -> new RememberedLambdaA(11)), composer, 1794102, 0);
                    SettingsComponents.toggle("淡入淡出", null, this.settings.backgroundFade, remembered(composer, () -> new RememberedLambdaA(12)), composer, 3078, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Section 8 controls the title bar: whether it is shown, large title style,
                    // and alignment with the keys "left" and "center".
                    SettingsComponents.toggle("显示标题栏", null, this.settings.showTitleBar, remembered(composer, () -> new SettingsAction(5)), composer, 3078, 2);
                    SettingsComponents.toggle("大标题样式", null, this.settings.titleLarge, remembered(composer, () -> new SettingsAction(6)), composer, 3078, 2);
                    SettingsComponents.dropdown("对齐", null, CollectionsKt.listOf(new Pair[]{new Pair("left", "左对齐"), new Pair("center", "居中")}), this.settings.titleAlign, remembered(composer, () -> new SettingsAction(7)), composer, 24966, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // "CyanLauncher" is passed as the fourth argument; the hint says an empty
                    // title falls back to the current page name.
                    SettingsComponents.textField("自定义标题", this.settings.titleText, "留空则显示当前页面名", "CyanLauncher", false, remembered(composer, () -> new SettingsAction(13)), composer, 200070, 16);
                    SettingsComponents.textField("副标题", this.settings.titleSubtitle, null, null, false, remembered(composer, () -> new SettingsAction(14)), composer, 196614, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Section 10 appends extra game arguments, split on spaces, and has a toggle
                    // to close the launcher after the game starts.
                    SettingsComponents.textField("附加游戏参数", this.settings.extraGameArgs, "空格分隔, 会追加到游戏参数末尾", null, false, remembered(composer, () -> new RememberedLambdaA(1)), composer, 196998, 24);
                    SettingsComponents.toggle("关掉启动器界面", "启动游戏后自动退出启动器（阶段二生效）", this.settings.closeLauncherAfterLaunch, remembered(composer, () -> new RememberedLambdaA(2)), composer, 3126, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Section 11 edits environment variables (one KEY=VALUE per line) and commands
                    // run before launch and after the game exits; the three rows draw their
                    // callbacks from two classes, RememberedLambdaD tags 28 and 29 and
                    // RememberedLambdaA tag 0.
                    SettingsComponents.textField("环境变量", this.settings.envVars, "每行一个 KEY=VALUE, 例如 LIBGL_ES=2", null, false, remembered(composer, () -> new RememberedLambdaD(28)), composer, 196998, 24);
                    SettingsComponents.textField("启动前命令", this.settings.preLaunchCommand, "由开头的解释器指定, 例如 sh /sdcard/prep.sh", null, false, remembered(composer, () -> new RememberedLambdaD(29)), composer, 196998, 24);
                    SettingsComponents.textField("启动后命令", this.settings.postLaunchCommand, "游戏退出后执行", null, false, remembered(composer, () -> new RememberedLambdaA(0)), composer, 196998, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Section 12 hides individual controls (download, delete, console, external
                    // links, instance editing); the last toggle takes SettingsAction tag 0, while
                    // the others use RememberedLambdaA tags 26 to 29.
                    SettingsComponents.toggle("隐藏下载按钮", "只浏览不下载", this.settings.hideDownloadButton, remembered(composer, () -> new RememberedLambdaA(26)), composer, 3126, 0);
                    SettingsComponents.toggle("隐藏删除按钮", null, this.settings.hideDeleteButton, remembered(composer, () -> new RememberedLambdaA(27)), composer, 3078, 2);
                    SettingsComponents.toggle("隐藏控制台", null, this.settings.hideConsole, remembered(composer, () -> new RememberedLambdaA(28)), composer, 3078, 2);
                    SettingsComponents.toggle("隐藏外部链接", null, this.settings.hideExternalLink, remembered(composer, () -> new RememberedLambdaA(29)), composer, 3078, 2);
                    SettingsComponents.toggle("隐藏实例编辑", null, this.settings.hideInstanceEdit, remembered(composer, () -> new SettingsAction(0)), composer, 3078, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Section 13 sets the interface language (zh or en), log level (off, error,
                    // info, debug) and how many console lines are kept, between 100 and 3000.
                    SettingsComponents.dropdown("语言", "目前界面文案是简中; 英文词条后续补", CollectionsKt.listOf(new Pair[]{new Pair("zh", "简体中文"), new Pair("en", "English")}), this.settings.language, remembered(composer, () -> new SettingsAction(27)), composer, 25014, 0);
                    SettingsComponents.dropdown("日志级别", null, CollectionsKt.listOf(new Pair[]{new Pair("off", "关闭"), new Pair("error", "仅错误"), new Pair("info", "信息"), new Pair("debug", "调试")}), this.settings.logLevel, remembered(composer, () -> new SettingsAction(28)), composer, 24966, 2);
                    // This slider's second callback comes from RememberedLambdaC(0), while its
                    // first comes from SettingsAction(29).
                    SettingsComponents.slider("控制台保留行数", null, this.settings.logLines, new jj(100.0f, 3000.0f), 28, remembered(composer, () -> new SettingsAction(29)), remembered(composer, () -> new RememberedLambdaC(0)), composer, 1794054, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The default branch draws the home screen cards: four visibility toggles and a column
            // count slider from 1 to 3, using SettingsAction tags 21 to 26.
            default:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    SettingsComponents.toggle("版本/启动卡片", null, this.settings.homeShowVersionCard, remembered(composer, () -> new SettingsAction(21)), composer, 3078, 2);
                    SettingsComponents.toggle("账户卡片", null, this.settings.homeShowAccountCard, remembered(composer, () -> new SettingsAction(22)), composer, 3078, 2);
                    SettingsComponents.toggle("存储/下载源信息", null, this.settings.homeShowStorage, remembered(composer, () -> new SettingsAction(23)), composer, 3078, 2);
                    SettingsComponents.toggle("快捷入口", null, this.settings.homeShowShortcuts, remembered(composer, () -> new SettingsAction(24)), composer, 3078, 2);
                    SettingsComponents.slider("卡片列数", null, this.settings.homeColumns, new jj(1.0f, 3.0f), 1, remembered(composer, () -> new SettingsAction(25)), remembered(composer, () -> new SettingsAction(26)), composer, 1794054, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
