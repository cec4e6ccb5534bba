/*
 * Builds a settings screen in Compose. It shows either a menu of ten categories or the page for
 * one chosen category. A static initializer builds the menu entries, each with an id, title,
 * subtitle and icon. It draws any icon that is missing from its holder's static field and stores
 * it back there, so every later lookup reuses one ImageVector. settingsScreen keeps the selected
 * id in a remembered MutableState and looks it up in menuItems. It draws the card list when
 * nothing matches, or a back header plus the section composable chosen by a switch on the id. The
 * music and background sections register content-picker launchers, and copyUriToFile copies picked
 * content into the app's files directory.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Holds only static members: the shared menu list, the screen composables and one file helper.
 */
public abstract class SettingsPages {
    /**
     * The ten menu entries, in display order, built once in the static initializer. settingsScreen
     * finds the open page by matching an entry's id against the selected id, so ids must stay
     * unique and must match the switch labels there.
     */
    public static final List menuItems;

    static {
        // This icon comes from a factory call rather than a cached field. Every other icon below
        // is drawn only when its holder field is still null.
        ImageVector launchIcon = DefaultIcons.create();
        SettingsMenuItem launchItem = new SettingsMenuItem("launch", "启动", "内存、JVM 方案、渲染器、分辨率、自动加入服务器", launchIcon);
        ImageVector tuneIcon = TuneIcons.tune;
        // The icon is drawn only on the first use and then stored in TuneIcons.tune, so later
        // reads skip the path work.
        if (tuneIcon == null) {
            // Declares a 24 by 24 vector with a 24 by 24 viewport, so the path coordinates below
            // are in those units.
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathDefaults.fillType;
            long black = ColorPalette.Black;
            SolidBrush fill = new SolidBrush(black);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(3.0F, 17.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineToRelative(-2.0F);
            path.lineTo(3.0F, 17.0F);
            path.close();
            path.moveTo(3.0F, 5.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(10.0F);
            path.lineTo(13.0F, 5.0F);
            path.lineTo(3.0F, 5.0F);
            path.close();
            path.moveTo(13.0F, 21.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(8.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(-8.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(2.0F);
            path.close();
            path.moveTo(7.0F, 9.0F);
            path.verticalLineToRelative(2.0F);
            path.lineTo(3.0F, 11.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(2.0F);
            path.lineTo(9.0F, 9.0F);
            path.lineTo(7.0F, 9.0F);
            path.close();
            path.moveTo(21.0F, 13.0F);
            path.verticalLineToRelative(-2.0F);
            path.lineTo(11.0F, 11.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(10.0F);
            path.close();
            path.moveTo(15.0F, 9.0F);
            path.horizontalLineToRelative(2.0F);
            path.lineTo(17.0F, 7.0F);
            path.horizontalLineToRelative(4.0F);
            path.lineTo(21.0F, 5.0F);
            path.horizontalLineToRelative(-4.0F);
            path.lineTo(17.0F, 3.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(6.0F);
            path.close();
            // Adds the finished path with the black solid fill, then builds the vector that is
            // stored back into the shared field.
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            tuneIcon = builder.build();
            TuneIcons.tune = tuneIcon;
        }

        // Reuses tuneIcon, which is either the cached vector or the one just built, so both paths
        // give the entry an icon.
        SettingsMenuItem launchOptionsItem = new SettingsMenuItem("launchOptions", "启动选项", "附加参数、环境变量、启动前后命令", tuneIcon);
        // Same lazy cache-or-build step as above, using ComposeSupport.paletteIcon as the cache.
        ImageVector paletteIcon = ComposeSupport.paletteIcon;
        if (paletteIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ColorLens", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathDefaults.fillType;
            long black = ColorPalette.Black;
            SolidBrush fill = new SolidBrush(black);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(12.0F, 3.0F);
            path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
            path.reflectiveCurveToRelative(4.03F, 9.0F, 9.0F, 9.0F);
            path.curveToRelative(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
            path.curveToRelative(0.0F, -0.39F, -0.15F, -0.74F, -0.39F, -1.01F);
            path.curveToRelative(-0.23F, -0.26F, -0.38F, -0.61F, -0.38F, -0.99F);
            path.curveToRelative(0.0F, -0.83F, 0.67F, -1.5F, 1.5F, -1.5F);
            path.lineTo(16.0F, 16.0F);
            path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
            path.curveToRelative(0.0F, -4.42F, -4.03F, -8.0F, -9.0F, -8.0F);
            path.close();
            path.moveTo(6.5F, 12.0F);
            path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
            path.reflectiveCurveTo(5.67F, 9.0F, 6.5F, 9.0F);
            path.reflectiveCurveTo(8.0F, 9.67F, 8.0F, 10.5F);
            path.reflectiveCurveTo(7.33F, 12.0F, 6.5F, 12.0F);
            path.close();
            path.moveTo(9.5F, 8.0F);
            path.curveTo(8.67F, 8.0F, 8.0F, 7.33F, 8.0F, 6.5F);
            path.reflectiveCurveTo(8.67F, 5.0F, 9.5F, 5.0F);
            path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
            path.reflectiveCurveTo(10.33F, 8.0F, 9.5F, 8.0F);
            path.close();
            path.moveTo(14.5F, 8.0F);
            path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
            path.reflectiveCurveTo(13.67F, 5.0F, 14.5F, 5.0F);
            path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
            path.reflectiveCurveTo(15.33F, 8.0F, 14.5F, 8.0F);
            path.close();
            path.moveTo(17.5F, 12.0F);
            path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
            path.reflectiveCurveTo(16.67F, 9.0F, 17.5F, 9.0F);
            path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
            path.reflectiveCurveToRelative(-0.67F, 1.5F, -1.5F, 1.5F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            paletteIcon = builder.build();
            ComposeSupport.paletteIcon = paletteIcon;
        }

        // The personalize entry takes the palette vector resolved just above.
        SettingsMenuItem personalizeItem = new SettingsMenuItem("personalize", "个性化", "主题色、深浅模式、圆角、界面缩放", paletteIcon);
        // Like the launch icon, the basic icon comes from a factory call with no cache check here.
        ImageVector basicIcon = IconFactory.basicIcon();
        SettingsMenuItem basicItem = new SettingsMenuItem("basic", "基础", "语言、日志级别、清理缓存、数据目录", basicIcon);
        // Lazily builds and caches the image icon in ImageIcons.imageIcon for the background
        // entry.
        ImageVector imageIcon = ImageIcons.imageIcon;
        if (imageIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Image", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathDefaults.fillType;
            long black = ColorPalette.Black;
            SolidBrush fill = new SolidBrush(black);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(21.0F, 19.0F);
            path.verticalLineTo(5.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.horizontalLineTo(5.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(14.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(14.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.close();
            path.moveTo(8.5F, 13.5F);
            path.lineToRelative(2.5F, 3.01F);
            path.lineTo(14.5F, 12.0F);
            path.lineToRelative(4.5F, 6.0F);
            path.horizontalLineTo(5.0F);
            path.lineToRelative(3.5F, -4.5F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            imageIcon = builder.build();
            ImageIcons.imageIcon = imageIcon;
        }

        SettingsMenuItem backgroundItem = new SettingsMenuItem("background", "背景图片", "纯色 / 本地图片 / 网络图片 + 模糊暗化", imageIcon);
        // Lazily builds and caches the music note icon in MusicIcons.music.
        ImageVector musicIcon = MusicIcons.music;
        if (musicIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MusicNote", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathDefaults.fillType;
            long black = ColorPalette.Black;
            SolidBrush fill = new SolidBrush(black);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(12.0F, 3.0F);
            path.verticalLineToRelative(10.55F);
            path.curveToRelative(-0.59F, -0.34F, -1.27F, -0.55F, -2.0F, -0.55F);
            path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
            path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
            path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
            path.verticalLineTo(7.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineTo(3.0F);
            path.horizontalLineToRelative(-6.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            musicIcon = builder.build();
            MusicIcons.music = musicIcon;
        }

        SettingsMenuItem musicItem = new SettingsMenuItem("music", "背景音乐", "本地音乐 / 内置曲目 + 音量循环", musicIcon);
        // Lazily builds and caches the align-top icon used by the title bar entry.
        ImageVector alignTopIcon = AlignIcons.alignTop;
        if (alignTopIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VerticalAlignTop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathDefaults.fillType;
            long black = ColorPalette.Black;
            SolidBrush fill = new SolidBrush(black);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(8.0F, 11.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(10.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineTo(11.0F);
            path.horizontalLineToRelative(3.0F);
            path.lineToRelative(-4.0F, -4.0F);
            path.lineToRelative(-4.0F, 4.0F);
            path.close();
            path.moveTo(4.0F, 3.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(16.0F);
            path.verticalLineTo(3.0F);
            path.horizontalLineTo(4.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            alignTopIcon = builder.build();
            AlignIcons.alignTop = alignTopIcon;
        }

        SettingsMenuItem titlebarItem = new SettingsMenuItem("titlebar", "标题栏", "显示隐藏、标题文字、对齐、大标题", alignTopIcon);
        // Lazily builds and caches the home icon in HomeIcons.home.
        ImageVector homeIcon = HomeIcons.home;
        if (homeIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathDefaults.fillType;
            long black = ColorPalette.Black;
            SolidBrush fill = new SolidBrush(black);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(10.0F, 20.0F);
            path.verticalLineToRelative(-6.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(5.0F);
            path.verticalLineToRelative(-8.0F);
            path.horizontalLineToRelative(3.0F);
            path.lineTo(12.0F, 3.0F);
            path.lineTo(2.0F, 12.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(8.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            homeIcon = builder.build();
            HomeIcons.home = homeIcon;
        }

        SettingsMenuItem homeItem = new SettingsMenuItem("home", "主页", "显示哪些卡片、卡片列数", homeIcon);
        // The visibility-off icon is cached in TuneIcons.visibilityOff, a second field on the same
        // holder as the tune icon.
        ImageVector visibilityOffIcon = TuneIcons.visibilityOff;
        if (visibilityOffIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathDefaults.fillType;
            long black = ColorPalette.Black;
            SolidBrush fill = new SolidBrush(black);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(12.0F, 7.0F);
            path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
            path.curveToRelative(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
            path.lineToRelative(2.92F, 2.92F);
            path.curveToRelative(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
            path.curveToRelative(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
            path.curveToRelative(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
            path.lineToRelative(2.16F, 2.16F);
            path.curveTo(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
            path.close();
            path.moveTo(2.0F, 4.27F);
            path.lineToRelative(2.28F, 2.28F);
            path.lineToRelative(0.46F, 0.46F);
            path.curveTo(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
            path.curveToRelative(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
            path.curveToRelative(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
            path.lineToRelative(0.42F, 0.42F);
            path.lineTo(19.73F, 22.0F);
            path.lineTo(21.0F, 20.73F);
            path.lineTo(3.27F, 3.0F);
            path.lineTo(2.0F, 4.27F);
            path.close();
            path.moveTo(7.53F, 9.8F);
            path.lineToRelative(1.55F, 1.55F);
            path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
            path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
            path.curveToRelative(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
            path.lineToRelative(1.55F, 1.55F);
            path.curveToRelative(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
            path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
            path.curveToRelative(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
            path.close();
            path.moveTo(11.84F, 9.02F);
            path.lineToRelative(3.15F, 3.15F);
            path.lineToRelative(0.02F, -0.16F);
            path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
            path.lineToRelative(-0.17F, 0.01F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            visibilityOffIcon = builder.build();
            TuneIcons.visibilityOff = visibilityOffIcon;
        }

        SettingsMenuItem hideContentItem = new SettingsMenuItem("hideContent", "内容隐藏", "隐藏原版游戏 / 社区资源 / 整合包 / 账户等入口", visibilityOffIcon);
        // Lazily builds and caches the visibility icon used by the hide-feature entry.
        ImageVector visibilityIcon = VisibilityIcons.visibility;
        if (visibilityIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathDefaults.fillType;
            long black = ColorPalette.Black;
            SolidBrush fill = new SolidBrush(black);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(12.0F, 4.5F);
            path.curveTo(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
            path.curveToRelative(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
            path.reflectiveCurveToRelative(9.27F, -3.11F, 11.0F, -7.5F);
            path.curveToRelative(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
            path.close();
            path.moveTo(12.0F, 17.0F);
            path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
            path.reflectiveCurveToRelative(2.24F, -5.0F, 5.0F, -5.0F);
            path.reflectiveCurveToRelative(5.0F, 2.24F, 5.0F, 5.0F);
            path.reflectiveCurveToRelative(-2.24F, 5.0F, -5.0F, 5.0F);
            path.close();
            path.moveTo(12.0F, 9.0F);
            path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
            path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
            path.reflectiveCurveToRelative(3.0F, -1.34F, 3.0F, -3.0F);
            path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            visibilityIcon = builder.build();
            VisibilityIcons.visibility = visibilityIcon;
        }

        // The array order is the menu order: index 0 is launch and index 9 is hideFeature.
        // Reordering these assignments reorders the list the user sees.
        SettingsMenuItem[] items = new SettingsMenuItem[10];
        SettingsMenuItem hideFeatureItem = new SettingsMenuItem("hideFeature", "功能隐藏", "隐藏下载 / 删除 / 控制台 / 外链等按钮", visibilityIcon);
        items[0] = launchItem;
        items[1] = launchOptionsItem;
        items[2] = personalizeItem;
        items[3] = basicItem;
        items[4] = backgroundItem;
        items[5] = musicItem;
        items[6] = titlebarItem;
        items[7] = homeItem;
        items[8] = hideContentItem;
        items[9] = hideFeatureItem;
        // Publishes the entries as the static menuItems list. No other code here writes it.
        menuItems = CollectionUtils.toList(items);
    }

    /**
     * Root composable for the settings area. It reads the remembered selected id, finds the
     * matching entry, and then emits one of two layouts. When nothing matches, it emits a column
     * with a header and a card of menu entries. When an entry matches, it emits a column with a
     * back header and a scrolling column holding that entry's section. Each branch must close the
     * restart group exactly once.
     */
    public static final void settingsScreen(ComposeScope composeScope, int changed) {
        Alignment.Horizontal alignment = Alignment.Companion.getStart();
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(296804710);
        // When shouldExecute returns false, the whole body is skipped through skipToGroupEnd and
        // the previous output is kept.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // On the first composition the slot reads EMPTY, so a new state holding null is
            // created and remembered. On later recompositions the same state object comes back,
            // which keeps the selection across redraws.
            Object state = composer.nextSlot();
            Object empty = ComposerCompanion.EMPTY;
            if (state == empty) {
                state = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(state);
            }
            // A null value means no page is open, which shows the menu. Both the menu content and
            // the back action receive this same state object.
            MutableState selectedId = (MutableState) state;
            // The Context is read from the composition locals here. It is passed only to the music
            // and background sections, which need it for file and asset access.
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            // Settings are read once per composition. In this method they only decide the menu
            // header subtitle.
            LauncherSettings s = SettingsStore.settings();
            Iterator iterator = SettingsPages.menuItems.iterator();

            Object found;
            // Linear search for the first entry whose id equals the selected id. If the list runs
            // out, found ends as null. Because String.equals(null) is false, a null selection
            // never matches and always leads to the menu. For example, a selection of "music"
            // stops at the sixth entry.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((SettingsMenuItem) found).id.equals((String) selectedId.getValue()));

            SettingsMenuItem selected = (SettingsMenuItem) found;
            // No matching entry, so the menu branch runs inside its own replaceable group.
            if (selected == null) {
                composer.startReplaceableGroup(-1228255235);
                Modifier fullSize = Modifiers.full;
                MeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(alignment, composer, 0);
                // The compound key hash is recorded on the layout node through setKeyHash below.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ModifierUtils.materialize(composer, fullSize);
                Function0 factory = UiNodes.factory;
                // On the first composition the composer is inserting, so a new layout node is made
                // from the factory. Otherwise the node already in this position is reused.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                // Applies the measure policy, composition locals, key hash, initializer and
                // modifier to the node just started. The selected branch applies them in the same
                // order.
                NodeUpdater.set(composer, UiNodes.measurePolicySetter, measurePolicy);
                NodeUpdater.set(composer, UiNodes.localMapSetter, localMap);
                NodeUpdater.setKeyHash(composer, keyHash, UiNodes.keyHashSetter);
                NodeUpdater.initialize(composer, UiNodes.initializer);
                NodeUpdater.set(composer, UiNodes.modifierSetter, modifier);
                // Header for the menu. The subtitle is shown only while showTitleBar is true and
                // is null otherwise.
                SettingsComponents.settingsItem("设置", s.showTitleBar ? "外观、启动与显示项" : null, null, null, composer, 6, 12);
                // Card area below the header, using the full-size modifier padded by 14, with an 8
                // unit gap between card children.
                Modifier listModifier = ModifierUtils.padding(fullSize, 14.0F, 0.0F, 2);
                CardGap gap = new CardGap(8.0F, new ArrangementAlignment(0));
                // The card content is created once and remembered with the selected-id state, so
                // the list draws from the same state the search above reads.
                Object content = composer.nextSlot();
                if (content == empty) {
                    content = new MenuListContent(selectedId, 13);
                    composer.updateRememberedValue(content);
                }

                // Draws the card whose children come from the remembered content lambda. The last
                // argument is the changed-flag mask passed on to ComposeSupport.card.
                ComposeSupport.card(listModifier, null, null, gap, null, null, false, null, (Function1) content, composer, 805330950);
                // end(true) closes the column node and end(false) closes the replaceable group, in
                // reverse order of opening.
                composer.end(true);
                composer.end(false);
                // This branch closes the restart group itself and returns. The endRestartGroup at
                // the bottom of the method is never reached on this path, so the group is not
                // closed twice.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // Registers how the scope is replayed on recomposition, capturing the original
                    // changed flags.
                    scope.block = new RestartLambda(changed, 20);
                    return;
                }
                return;
            }

            // An empty replaceable group with a key different from the menu branch, so each branch
            // sits in a group of its own.
            composer.startReplaceableGroup(-1231782756);
            composer.end(false);
            Modifier fullSize = Modifiers.full;
            MeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(alignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierUtils.materialize(composer, fullSize);
            Function0 factory = UiNodes.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = UiNodes.measurePolicySetter;
            NodeUpdater.set(composer, setMeasurePolicy, measurePolicy);
            Function2 setDensity = UiNodes.localMapSetter;
            NodeUpdater.set(composer, setDensity, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setId = UiNodes.keyHashSetter;
            NodeUpdater.setKeyHash(composer, boxedKeyHash, setId);
            Function1 setCompositionLocals = UiNodes.initializer;
            NodeUpdater.initialize(composer, setCompositionLocals);
            Function2 setModifier = UiNodes.modifierSetter;
            NodeUpdater.set(composer, setModifier, modifier);
            // The header shows the selected entry's title.
            String title = selected.title;
            // The back action is created once and remembered with the selected-id state. It is
            // passed to the header as its click handler.
            Object back = composer.nextSlot();
            if (back == empty) {
                back = new BackAction(selectedId, 5);
                composer.updateRememberedValue(back);
            }

            // Header for an open page, with the back action and no subtitle.
            SettingsComponents.settingsItem(title, null, (Function0) back, null, composer, 384, 10);
            // The page body scrolls vertically and uses the same padding of 14 as the menu card
            // area.
            Modifier contentModifier = ModifierUtils.padding(ComposeRuntime.verticalScroll(fullSize, ComposeRuntime.currentLocal(composer)), 14.0F, 0.0F, 2);
            MeasurePolicy innerPolicy = ColumnLayouts.measurePolicy(alignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ModifierUtils.materialize(composer, contentModifier);
            // Starts a second column node nested inside the outer one, reusing the same node
            // factory and setters.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, innerPolicy);
            NodeUpdater.set(composer, setDensity, innerLocalMap);
            NodeUpdater.setKeyHash(composer, innerKeyHash, setId); NodeUpdater.initialize(composer, setCompositionLocals);
            NodeUpdater.set(composer, setModifier, innerModifier);
            String id = selected.id;
            // Dispatches on the selected id to one section composable. Each case wraps its call in
            // a replaceable group with its own key, so switching pages does not reuse another
            // page's slots. Only the music and background sections take the Context.
            switch (id) {
                case "titlebar":
                    composer.startReplaceableGroup(-1499284512);
                    titlebarSection(composer, 0);
                    composer.end(false);
                    break;
                case "background":
                    composer.startReplaceableGroup(-1499287451);
                    backgroundSection(context, composer, 0);
                    composer.end(false);
                    break;
                case "launch":
                    composer.startReplaceableGroup(-1499293538);
                    launchSection(composer, 0);
                    composer.end(false);
                    break;
                case "hideFeature":
                    composer.startReplaceableGroup(-1499280157);
                    hideButtonSection(composer, 0);
                    composer.end(false);
                    break;
                case "personalize":
                    composer.startReplaceableGroup(-1499290301);
                    personalizeSection(composer, 0);
                    composer.end(false);
                    break;
                case "home":
                    composer.startReplaceableGroup(-1499283204);
                    homeSection(composer, 0);
                    composer.end(false);
                    break;
                case "basic":
                    composer.startReplaceableGroup(-1499288867);
                    basicSection(composer, 0);
                    composer.end(false);
                    break;
                case "music":
                    composer.startReplaceableGroup(-1499285952);
                    musicSection(context, composer, 0);
                    composer.end(false);
                    break;
                case "launchOptions":
                    composer.startReplaceableGroup(-1499291995);
                    launchOptionsSection(composer, 0);
                    composer.end(false);
                    break;
                case "hideContent":
                    composer.startReplaceableGroup(-1499281789);
                    hidePageSection(composer, 0);
                    composer.end(false);
                    break;
                // Reached only for an id with no case. All ten ids in menuItems have a case, so
                // this emits an empty group.
                default:
                    composer.startReplaceableGroup(760948304);
                    composer.end(false);
                    break;
            }

            // Leaves 32 units of empty space after the section so the last item is not flush with
            // the bottom of the scroll area.
            SpacerKt.Spacer(Modifiers.sizeIn(Modifier.Companion, 32.0F), composer, 0);
            // The first end(true) closes the scrolling column and the second closes the outer
            // column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // Shared exit for the selected-page and skip paths. The menu branch returned earlier after
        // closing its own group.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(changed, 25);
        }
    }

    /**
     * Launch settings page. It emits three titled sections in a fixed order. Each section's
     * content is a SettingsPageContent built from the current settings with a distinct integer,
     * wrapped by composableLambda under its own key.
     */
    public static final void launchSection(ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(1079092658);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            LauncherSettings s = SettingsStore.settings();
            // Every section call passes 54 as the changed mask. The bodies of the three sections
            // differ only in their key and integer.
            SettingsComponents.section("内存", ComposeRuntime.composableLambda(-4303031, new SettingsPageContent(s, 3), composer), composer, 54);
            SettingsComponents.section("JVM 与渲染", ComposeRuntime.composableLambda(-1432142862, new SettingsPageContent(s, 4), composer), composer, 54);
            SettingsComponents.section("窗口与网络", ComposeRuntime.composableLambda(-988531439, new SettingsPageContent(s, 5), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }

        // When a restart scope exists, it gets a RestartLambda carrying the changed flags, so this
        // page can be recomposed alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(changed, 21);
        }
    }

    /**
     * Launch options page. It emits two sections, each a SettingsPageContent over the current
     * settings with its own integer.
     */
    public static final void launchOptionsSection(ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(976828432);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            LauncherSettings s = SettingsStore.settings();
            SettingsComponents.section("游戏参数", ComposeRuntime.composableLambda(2133122713, new SettingsPageContent(s, 10), composer), composer, 54);
            SettingsComponents.section("环境与钩子", ComposeRuntime.composableLambda(-1419896368, new SettingsPageContent(s, 11), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(changed, 24);
        }
    }

    /**
     * Home page settings. It emits a single section whose content is built from the current
     * settings.
     */
    public static final void homeSection(ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(1674533662);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            LauncherSettings s = SettingsStore.settings();
            SettingsComponents.section("主页显示", ComposeRuntime.composableLambda(1293518453, new SettingsPageContent(s, 14), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(changed, 18);
        }
    }

    /**
     * Title bar page. It emits two sections, one after the other, both built over the same
     * settings object.
     */
    public static final void titlebarSection(ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-1648619686);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            LauncherSettings s = SettingsStore.settings();
            SettingsComponents.section("显示", ComposeRuntime.composableLambda(885176113, new SettingsPageContent(s, 8), composer), composer, 54);
            SettingsComponents.section("文案", ComposeRuntime.composableLambda(-1174334054, new SettingsPageContent(s, 9), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(changed, 23);
        }
    }

    /**
     * Page for hiding buttons. It emits one section built from the current settings.
     */
    public static final void hideButtonSection(ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-243997831);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            LauncherSettings s = SettingsStore.settings();
            SettingsComponents.section("隐藏按钮", ComposeRuntime.composableLambda(16422978, new SettingsPageContent(s, 12), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(changed, 26);
        }
    }

    /**
     * Page for hiding pages. It emits one section built from the current settings.
     */
    public static final void hidePageSection(ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-1853349060);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            LauncherSettings s = SettingsStore.settings();
            SettingsComponents.section("隐藏页面", ComposeRuntime.composableLambda(-1592928251, new SettingsPageContent(s, 6), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(changed, 22);
        }
    }

    /**
     * Personalize page. The first section is built from the current settings. The second uses the
     * shared presetsContent from ComposeSupport, which does not take the settings object here.
     */
    public static final void personalizeSection(ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-1825417415);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            LauncherSettings s = SettingsStore.settings();
            SettingsComponents.section("外观", ComposeRuntime.composableLambda(-1564996606, new SettingsPageContent(s, 1), composer), composer, 54);
            SettingsComponents.section("预设", ComposeSupport.presetsContent, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(changed, 19);
        }
    }

    /**
     * Basic settings page. It adds a data section that also receives the Context and a remembered
     * status string.
     */
    public static final void basicSection(ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-1218266605);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            LauncherSettings s = SettingsStore.settings();
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            // The status state starts as an empty string on the first composition and is then
            // reused. This keeps its text across recompositions of this page.
            Object state = composer.nextSlot();
            if (state == ComposerCompanion.EMPTY) {
                state = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(state);
            }
            MutableState exportStatus = (MutableState) state;
            SettingsComponents.section("常规", ComposeRuntime.composableLambda(-144836196, new SettingsPageContent(s, 13), composer), composer, 54);
            // The data section gets the Context, its integer, and the status state, so work done
            // there can report back through exportStatus.
            SettingsComponents.section("数据", ComposeRuntime.composableLambda(224746451, new LazyListMeasureFunction(context, 15, exportStatus), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(changed, 27);
        }
    }

    /**
     * Music page. It registers a content picker, keeps a list of built-in track names, and emits
     * the source and playback sections. Unlike the settings-only pages, it reruns when the passed
     * Context changes.
     */
    public static final void musicSection(Context context, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-903185125);
        // The lowest two flag bits come from whether the Context changed: 4 if changed, 2 if not.
        // For example, an unchanged Context with changed equal to 0 gives dirty 2, and 2 and 3
        // equals 2, so the body may be skipped. A changed Context gives 4, and 4 and 3 is 0, which
        // forces execution.
        int dirty = (composer.changed(context) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            LauncherSettings s = SettingsStore.settings();
            ActivityResultContracts.GetContent contract = new ActivityResultContracts.GetContent();
            boolean contextChanged = composer.changed(context);
            Object callback = composer.nextSlot();
            Object empty = ComposerCompanion.EMPTY;
            // The result callback is rebuilt whenever the Context differs from the last
            // composition. This keeps the launcher from delivering results to an old Context.
            if (contextChanged || callback == empty) {
                callback = new LauncherResultCallback(context, 1);
                composer.updateRememberedValue(callback);
            }
            // Registers a GetContent launcher for the remembered callback. The launcher is then
            // handed to the music source section.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) callback, composer, 0);
            Object tracks = composer.nextSlot();
            // The track list is computed only on the first composition and is not recomputed when
            // the Context changes.
            if (tracks == empty) {
                Object emptyList = CollectionsKt.emptyList();
                Object result;
                // Built-in tracks are the audio files bundled under assets/music
                try {
                    // Lists the names under the asset folder "music". A null array yields the
                    // empty list.
                    String[] names = context.getAssets().list("music");
                    if (names != null) {
                        ArrayList<String> list = new ArrayList<>();
                        result = list;
                        int length = names.length;
                        for (int index = 0; index < length; index++) {
                            String name = names[index];
                            // Keeps only names ending in .mp3, .ogg or .wav, ignoring case. For
                            // example, "a.MP3", "b.txt" and "c.ogg" give "a.MP3" and "c.ogg".
                            if (StringsKt.endsWith(name, ".mp3", true) || StringsKt.endsWith(name, ".ogg", true) || StringsKt.endsWith(name, ".wav", true)) {
                                list.add(name);
                            }
                        }
                    } else {
                        result = emptyList;
                    }
                } catch (Throwable e) {
                    // Any Throwable from the asset listing is wrapped as a failure instead of
                    // being rethrown.
                    result = new ResultFailure(e);
                }
                // A failure is replaced with the empty list, so the remembered value is always a
                // List and the section never sees an exception.
                tracks = (List) (!(result instanceof ResultFailure) ? result : emptyList);
                composer.updateRememberedValue(tracks);
            }

            List trackList = (List) tracks;
            // The source section gets the settings, the picker launcher and the remembered track
            // names.
            SettingsComponents.section("音乐来源", ComposeRuntime.composableLambda(-1420074638, new ComposeLambda2(s, launcher, trackList, 11), composer), composer, 54);
            SettingsComponents.section("播放", ComposeRuntime.composableLambda(-1811782821, new SettingsPageContent(s, 2), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the Context as well as the flags, so a replay calls this
            // method again with the same Context.
            scope.block = new ContextRestartLambda(context, changed, 1);
        }
    }

    /**
     * Background page. It follows the same dirty-flag and picker pattern as musicSection, but uses
     * callback variant 2 and has no asset list.
     */
    public static final void backgroundSection(Context context, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-1864052712);
        int dirty = (composer.changed(context) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            LauncherSettings s = SettingsStore.settings();
            ActivityResultContracts.GetContent contract = new ActivityResultContracts.GetContent();
            boolean contextChanged = composer.changed(context);
            Object callback = composer.nextSlot();
            // Rebuilt when the Context changed or on the first composition, otherwise reused from
            // the slot.
            if (contextChanged || callback == ComposerCompanion.EMPTY) {
                callback = new LauncherResultCallback(context, 2);
                composer.updateRememberedValue(callback);
            }
            // The image picker launcher is given to the background source section along with the
            // settings.
            ManagedActivityResultLauncher imagePicker = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) callback, composer, 0);
            SettingsComponents.section("背景来源", ComposeRuntime.composableLambda(-1827141087, new LazyListMeasureFunction(s, 14, imagePicker), composer), composer, 54);
            // The effects section is built from the settings alone.
            SettingsComponents.section("效果", ComposeRuntime.composableLambda(1027789272, new SettingsPageContent(s, 7), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContextRestartLambda(context, changed, 2);
        }
    }

    // Copies the content behind the uri into the app's files directory; returns the absolute path or null on failure
    public static final String copyUriToFile(Context ctx, Uri uri, String filename) {
        // Holds either the absolute path or a ResultFailure. The return line turns any failure
        // into null.
        Object result;
        try {
            // The target name is resolved inside getFilesDir(). Opening a FileOutputStream on it
            // replaces any existing file with that name.
            File out = new File(ctx.getFilesDir(), filename);
            InputStream input = ctx.getContentResolver().openInputStream(uri);
            if (input != null) {
                // The nested try blocks close the output before the input. On an error,
                // closeFinally closes the stream and keeps the first exception, which is then
                // rethrown to the outer catch.
                try {
                    FileOutputStream output = new FileOutputStream(out);
                    try {
                        // Streams the whole content in 8192 byte chunks, so the entire file is
                        // never held in memory.
                        ByteStreamsKt.copyTo(input, output, 8192);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(output, e);
                        throw e;
                    }
                    output.close();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(input, e);
                    throw e;
                }
                input.close();
            }
            result = out.getAbsolutePath();
        } catch (Throwable e) {
            // Any Throwable, such as an unresolvable uri or a failed write, becomes a
            // ResultFailure. Callers therefore see null instead of an exception.
            result = new ResultFailure(e);
        }
        return (String) (result instanceof ResultFailure ? null : result);
    }
}
