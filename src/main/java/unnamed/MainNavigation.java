/*
 * Composables for the main screen. A remembered selected route, starting at "launch", feeds a
 * Scaffold, and two side-effect composables run beside it: one drives background music and volume,
 * the other shows an install-progress card. NavigationRail lays out a row with one selectable
 * column per menuItems entry, colours each icon and label by whether its route matches the
 * selected route, and reports clicks through the callback it is given. Each composable opens a
 * restart group and skips its body when the composer says nothing changed. On closing, it installs
 * a lambda that can rerun it. menuItems is built once in the static initializer, which creates and
 * caches the overflow icon when none is cached.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public abstract class MainNavigation {

    /**
     * Four NavItems in display order (launch, download, settings, more), set once by the static
     * initializer.
     */
    public static final List menuItems;

    /**
     * $changed carries the caller's change bits; its low bit and whether it is non-zero are passed
     * to shouldExecute.
     */
    public static final void MainScreen(ComposeScope scope, int $changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-974398846);
        if (composer.shouldExecute($changed & 1, $changed != 0)) {
            // The route state is created only when the slot is empty, so it survives recomposition
            // and starts as "launch".
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerCompanion.Empty) {
                remembered = SnapshotStateKt.mutableStateOf("launch");
                composer.updateRememberedValue(remembered);
            }
            final MutableState selectedRoute = (MutableState) remembered;
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            // The scaffold content receives the route state object itself rather than its current
            // value.
            SettingsComponents.Scaffold(ComposableLambdas.composableLambda(11982874, new ScreenContent(selectedRoute, 6), composer), composer, 6);
            // Music and progress are emitted after the scaffold on every executed pass, whatever
            // route is selected.
            MusicEffects(composer, 0);
            ProgressStatus(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, the installed lambda lets the composer rerun this
        // function with the same $changed bits.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new ComposeContentLambda($changed, 21);
        }
    }

    public static final void NavigationRail(String selectedRoute, Function1 onRouteSelected, ComposeScope scope, int $changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(847980441);
        // selectedRoute adds 4 when changed and 2 when unchanged; e.g. $changed 16 with an
        // unchanged route gives dirty 18, so the changed flag is false, while $changed 0 gives
        // dirty 2 and a true flag.
        int dirty = (composer.changed(selectedRoute) ? 4 : 2) | $changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The row fills the height, takes its background colour from the local text context,
            // and is then clipped to a RoundedShape before padding.
            Modifier background = Backgrounds.background(SizeModifiers.fillHeight, ((TextContext) composer.consume(AppLocals.LocalTextContext)).backgroundColor, ComposeUtils.rectangleShape);
            RoundedShape shape = new RoundedShape(4);
            Modifier rowModifier = ModifierUtils.padding(background.then(new ClipModifier(shape)), 0.0f, 6.0f, 1);
            MeasurePolicy rowPolicy = RowLayouts.measurePolicy(LayoutUtils.arrangement, Alignments.verticalCenter, composer, 0);
            // Key hash, local map and materialized modifier are read before the node is emitted
            // because the setters below apply them to that node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, rowModifier);
            Function0 factory = UiNodes.factory;
            // Emit the row node, reusing it when not inserting
            composer.startReusableNode();
            // A node is created only while the composer is inserting; otherwise the existing node
            // is reused and only the setters update it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The modifier is set last, after the initializer has run on the node.
            NodeUpdater.set(composer, UiNodes.measurePolicySetter, rowPolicy);
            NodeUpdater.set(composer, UiNodes.localMapSetter, localMap);
            NodeUpdater.setKeyHash(composer, keyHash, UiNodes.keyHashSetter);
            NodeUpdater.initialize(composer, UiNodes.initializer);
            NodeUpdater.set(composer, UiNodes.modifierSetter, materialized);
            // This replace group wraps the loop, so the item groups are closed by the end(false)
            // after the loop.
            composer.startReplaceGroup(-1758394944);
            for (NavItem item : (List<NavItem>) menuItems) {
                String route = item.route;
                String label = item.label;
                // Selection is an exact string match, so a selectedRoute outside the four routes
                // leaves every item unselected.
                boolean selected = route.equals(selectedRoute);
                WeightModifier weight = new WeightModifier(1.0f, true);
                // The click lambda is remembered per item and rebuilt only when that item changes
                // or the slot is empty; it binds onRouteSelected to this item.
                boolean itemChanged = composer.changed(item);
                Object click = composer.rememberedValue();
                if (itemChanged || click == ComposerCompanion.Empty) {
                    click = new NavItemClick(onRouteSelected, 11, item);
                    composer.updateRememberedValue(click);
                }
                // The weighted modifier becomes selectable with this item's selected flag and
                // remembered click, then gets padding.
                Modifier itemModifier = ModifierUtils.padding(CollectionUtils.selectable(weight, selected, (Function0) click), 0.0f, 4.0f, 1);
                MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Alignments.horizontalCenter, composer, 48);
                int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap itemLocalMap = composer.currentCompositionLocalMap();
                Modifier itemMaterialized = ModifierUtils.materialize(composer, itemModifier);
                Function0 itemFactory = UiNodes.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(itemFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, UiNodes.measurePolicySetter, columnPolicy);
                NodeUpdater.set(composer, UiNodes.localMapSetter, itemLocalMap);
                NodeUpdater.setKeyHash(composer, itemKeyHash, UiNodes.keyHashSetter);
                NodeUpdater.initialize(composer, UiNodes.initializer);
                NodeUpdater.set(composer, UiNodes.modifierSetter, itemMaterialized);
                ImageVector icon = item.icon;
                long iconTint;
                // Each colour branch has its own replace group key, so a change of selection swaps
                // groups instead of reusing the other branch's slots.
                if (selected) {
                    composer.startReplaceGroup(1604112488);
                    iconTint = AppTheme.colors(composer).activeColor;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1604114385);
                    iconTint = AppTheme.colors(composer).inactiveColor;
                    composer.end(false);
                }
                IconComposables.Icon(icon, label, null, iconTint, composer, 0, 4);
                // The label uses an 11 sp font and, like the icon, the theme's active or inactive
                // colour.
                long fontSize = TextUnits.sp(11);
                long textColor;
                if (selected) {
                    composer.startReplaceGroup(1604120552);
                    textColor = AppTheme.colors(composer).activeColor;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1604122449);
                    textColor = AppTheme.colors(composer).inactiveColor;
                    composer.end(false);
                }
                TextComposables.Text(label, null, textColor, fontSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                // Closes this item's column node before the next item starts.
                composer.end(true);
            }
            composer.end(false);
            // Closes the row node opened before the loop.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures both arguments, so the rail reruns with the same route
            // and callback.
            scopeUpdate.updater = new LazyListMeasureFunction($changed, 11, selectedRoute, onRouteSelected);
        }
    }

    /**
     * Runs two effects that share one remembered player state; nothing visible is emitted.
     */
    public static final void MusicEffects(ComposeScope scope, int $changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-800144764);
        if (composer.shouldExecute($changed & 1, $changed != 0)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            final LauncherSettings settings = SettingsStore.settings();
            Object remembered = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // The player state starts null and is created only once; both effect blocks get this
            // same object.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            final MutableState playerState = (MutableState) remembered;
            // The four music settings form the key array for keyedEffect, so the music effect is
            // tied to type, local path, built-in id and loop together.
            Object[] keys = new Object[]{settings.musicType, settings.musicLocalPath, settings.musicBuiltinId, settings.musicLoop};
            // The non-short-circuit | makes both changed checks run every time, keeping the
            // composer's compared slots in step; the block is rebuilt if either the settings or
            // the context changes.
            boolean inputsChanged = composer.changed(settings) | composer.changedInstance(context);
            Object musicEffect = composer.rememberedValue();
            if (inputsChanged || musicEffect == empty) {
                musicEffect = new MusicEffectBlock(playerState, settings, context, 8);
                composer.updateRememberedValue(musicEffect);
            }
            ComposeUtils.keyedEffect(keys, (Function1) musicEffect, composer);
            // Volume is not among the music keys; it is the single key of its own effect, whose
            // block is rebuilt when settings changes.
            final Integer volume = settings.musicVolume;
            boolean settingsChanged = composer.changed(settings);
            Object volumeEffect = composer.rememberedValue();
            if (settingsChanged || volumeEffect == empty) {
                volumeEffect = new VolumeEffectBlock(settings, playerState, 1);
                composer.updateRememberedValue(volumeEffect);
            }
            ComposeUtils.singleKeyEffect(volume, (Function1) volumeEffect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new ComposeContentLambda($changed, 24);
        }
    }

    /**
     * Shows a progress card only while the installer is busy, building the subtitle from its live
     * values.
     */
    public static final void ProgressStatus(ComposeScope scope, int $changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(645513746);
        if (composer.shouldExecute($changed & 1, $changed != 0)) {
            GameInstaller installer = GameInstaller.INSTANCE;
            // When not busy, the restart group is closed here and the function returns early with
            // its own restart lambda, so no card is emitted.
            if (!((Boolean) installer.getBusy().getValue()).booleanValue()) {
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updater = new ComposeContentLambda($changed, 22);
                    return;
                }
                return;
            }
            float progress = ((Number) installer.getProgress().getValue()).floatValue();
            String tip = (String) installer.getStatusText().getValue();
            // A blank status text is replaced by a fixed placeholder tip.
            if (StringsKt.isBlank(tip)) {
                tip = "准备中…";
            }
            // The subtitle starts with the current version, then appends only the parts that
            // apply: speed, time left, a loading note and the retry count.
            StringBuilder sb = new StringBuilder();
            sb.append((String) installer.getCurrentVersion().getValue());
            State state = installer.getSpeedBytes();
            // Speed is appended only when positive, formatted by GameInstaller.formatSize with a
            // per-second suffix.
            if (((Number) state.getValue()).longValue() > 0) {
                sb.append("  ").append(GameInstaller.formatSize(((Number) state.getValue()).longValue())).append("/s");
            }
            long rate = ((Number) state.getValue()).longValue();
            Long remaining;
            // Time left needs a positive rate and a positive total, and the bytes left are clamped
            // at zero; e.g. total 10000, done 4000 and rate 50 give 120 seconds, while done above
            // total gives 0.
            if (rate > 0 && ((Number) installer.getTotalBytes().getValue()).longValue() > 0) {
                long left = ((Number) installer.getTotalBytes().getValue()).longValue() - ((Number) installer.getBytesDone().getValue()).longValue();
                remaining = Long.valueOf((left >= 0 ? left : 0L) / rate);
            } else {
                remaining = null;
            }
            if (remaining != null) {
                long sec = remaining.longValue();
                StringBuilder append = sb.append("  剩余约 ");
                // At 60 seconds or more the time is split into minutes and seconds: 120 gives 2
                // and 0, and 45 stays as seconds only.
                String m = sec >= 60 ? (sec / 60) + " 分 " + (sec % 60) + " 秒" : sec + " 秒";
                append.append(m);
            }
            if (((Boolean) installer.getLoading().getValue()).booleanValue()) {
                sb.append("  ⚡ 分片加速中");
            }
            // The retry count is appended only when above zero.
            if (((Number) installer.getRetryCount().getValue()).intValue() > 0) {
                sb.append("  （被限流 " + ((Number) installer.getRetryCount().getValue()).intValue() + " 次, 已自动退避）");
            }
            String subtitle = sb.toString();
            // Progress is passed only when positive; zero gives null instead of a number.
            SettingsComponents.ProgressCard(tip, subtitle, progress > 0.0f ? Float.valueOf(progress) : null, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new ComposeContentLambda($changed, 23);
        }
    }

    static {
        // The first three icons come from icon factories; the fourth uses the icon cached in
        // AppIcons.moreIcon.
        ImageVector launchIcon = MenuIcons.launchIcon();
        NavItem launchItem = new NavItem("launch", "启动", launchIcon);
        ImageVector downloadIcon = DownloadIcons.downloadIcon();
        NavItem downloadItem = new NavItem("download", "下载", downloadIcon);
        ImageVector settingsIcon = AppIcons.settingsIcon();
        NavItem settingsItem = new NavItem("settings", "设置", settingsIcon);
        ImageVector moreIcon = AppIcons.moreIcon;
        // Built only when no icon is cached: a 24-unit vector with three circles of radius 2
        // centred on y 12 at x 6, 18 and 12, filled solid black, then stored back so later reads
        // reuse it.
        if (moreIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = PathDefaults.fillType;
            SolidBrush brush = new SolidBrush(ColorPalette.Black);
            PathBuilder pathBuilder = new PathBuilder(1);
            pathBuilder.moveTo(6.0f, 10.0f);
            pathBuilder.relativeCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder.relativeQuadTo(0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.relativeQuadTo(2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.relativeQuadTo(-0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.close();
            pathBuilder.moveTo(18.0f, 10.0f);
            pathBuilder.relativeCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder.relativeQuadTo(0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.relativeQuadTo(2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.relativeQuadTo(-0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.close();
            pathBuilder.moveTo(12.0f, 10.0f);
            pathBuilder.relativeCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder.relativeQuadTo(0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.relativeQuadTo(2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.relativeQuadTo(-0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.close();
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush);
            moreIcon = builder.build();
            AppIcons.moreIcon = moreIcon;
        }
        // The order of this array sets the order of the items in NavigationRail.
        menuItems = CollectionUtils.toList(new NavItem[]{launchItem, downloadItem, settingsItem, new NavItem("more", "更多", moreIcon)});
    }
}
