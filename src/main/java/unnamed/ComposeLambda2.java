/*
 * Packs twelve Compose bodies into one Function2: cases 0 to 10 plus a default. A constructor
 * stores a case index and three captured objects, and invoke switches on that index, casts the
 * captured objects and draws one piece of launcher settings UI. Composable branches take a
 * composer and an Integer changed flag and either run or skip the group. They keep callbacks in
 * remembered slots, and each opening group or node has a matching close. Case 10 instead takes two
 * Floats and adds a computed amount to scroller.d.
 */
package unnamed;

import android.content.Context;

import com.bratefen.cyanlauncher.core.DownloadSource;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ComposeLambda2 implements Function2 {
    /**
     * Picks the branch in invoke. Any value other than 0 to 10 reaches the default branch.
     */
    public final int caseIndex;
    /**
     * arg0 to arg2 hold whatever the chosen branch casts. Passing the wrong type for an index
     * fails with a ClassCastException at that cast in invoke, not at construction.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * The argument order differs from the field order: the MutableState goes to arg1 and the
     * second Object to arg2. A call (a, b, s, 2) gives arg0 = a, arg1 = s and arg2 = b.
     */
    public ComposeLambda2(Object first, Object third, androidx.compose.runtime.MutableState state, int i) {
        this.caseIndex = i;
        this.arg0 = first;
        this.arg2 = third;
        this.arg1 = state;
    }

    /**
     * Stores the three objects in field order, arg0 to arg2.
     */
    public ComposeLambda2(Object first, Object second, Object third, int i) {
        this.caseIndex = i;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
    }

    /**
     * Uses the same mapping as the four-argument constructor, with the index as the last argument.
     */
    public ComposeLambda2(Object first, Object second, Object third, int unusedFlag, int index) {
        this.caseIndex = index;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
    }

    /**
     * Fixes the index at 6. The first parameter lands in arg1 and the second in arg0, so case 6
     * reads secondState as state5 and firstState as state6. ValidationRow then receives them in
     * this constructor's order: secondState, firstState, thirdState.
     */
    public ComposeLambda2(androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState thirdState) {
        this.caseIndex = 6;
        this.arg1 = secondState;
        this.arg0 = firstState;
        this.arg2 = thirdState;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int i = this.caseIndex;
        // The bare Modifier is the starting point for the padding and materialize calls in cases
        // 4, 7, 8 and the default.
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        // Each remember step below compares a slot against this marker to decide whether to build
        // its object for the first time.
        Object empty = ComposerCompanion.Empty;
        Object captured2 = this.arg2;
        Object captured0 = this.arg0;
        kotlin.Unit unit = Unit.INSTANCE;
        Object captured1 = this.arg1;
        switch (i) {
            case 0:
                androidx.compose.ui.Modifier modifierState = (androidx.compose.ui.Modifier) captured0;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) captured1;
                Function2 content = (Function2) captured2;
                ComposeScope composeScope = (ComposeScope) param1;
                int intValue = ((Integer) param2).intValue();
                // The body runs only if composer.shouldRun accepts it. When bits 0–1 of the flag
                // equal 2, shouldRun is false, and bit 0 is passed as force: 2 gives false and 0, 3
                // gives true and 1. The other composable branches use the same test.
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposeContextImpl composer = (ComposeContextImpl) composeScope;
                if (composer.shouldRun(force, shouldRun)) {
                    Object rememberedValue = composer.rememberedValue();
                    // The slot holds empty until the first run. The StateSetter is created then
                    // and stored by updateRememberedValue, so later runs reuse that same instance.
                    if (rememberedValue == empty) {
                        rememberedValue = new StateSetter(state, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered StateSetter goes with modifierState into qj.E, and the result
                    // is the modifier the Box node is built with.
                    androidx.compose.ui.Modifier combine = qj.E(modifierState, (Function1) rememberedValue);
                    final androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    // Long.hashCode folds the 64-bit key as (int)(k ^ (k >>> 32)). For k =
                    // 0x100000002 that gives 2 ^ 1 = 3.
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized before the node opens, and the last setter
                    // applies it.
                    final androidx.compose.ui.Modifier materialized = ModifierUtils.materialize(composer, combine);
                    final kotlin.jvm.functions.Function0 constructor = UiNodes.factory;
                    // startReusableNode, then createNode or useNode, the five UiNodes setters, the
                    // content and endNode() form one sequence that case 4 repeats. Change both
                    // together and keep the opening matched by the closing endNode().
                    composer.startReusableNode();
                    // inserting is true when this position is composed for the first time, so a
                    // node comes from UiNodes.factory. Otherwise the existing node is reused and
                    // the setters update it.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodes.measurePolicySetter, measurePolicy);
                    NodeUpdater.set(composer, UiNodes.localMapSetter, currentCompositionLocalMap);
                    NodeUpdater.setKeyHash(composer, hashCode, UiNodes.keyHashSetter);
                    NodeUpdater.initialize(composer, UiNodes.initializer);
                    NodeUpdater.set(composer, UiNodes.modifierSetter, materialized);
                    // (0 >> 9) & 14 evaluates to 0, so content gets a changed flag of 0.
                    content.invoke(composer, Integer.valueOf((0 >> 9) & 14));
                    composer.endNode();
                } else {
                    // skipToGroupEnd skips the whole group, node included, and leaves what was
                    // emitted before in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                String str = (String) captured0;
                List list = (List) captured1;
                Function1 callback = (Function1) captured2;
                ComposeScope composeScope2 = (ComposeScope) param1;
                ((Integer) param2).intValue();
                // The caller's flag is cast only to check its type. listRow gets
                // updateChangedFlags(433) instead. Cases 3, 5 and 9 follow the same pattern with
                // 385, 1 and 433.
                SettingsComponents.listRow(str, list, callback, composeScope2, RecomposeScopeImplKt.updateChangedFlags(433));
                return unit;
            case 2:
                Function1 valueFunction2 = (Function1) captured0;
                androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState) captured1;
                androidx.compose.runtime.MutableState state3 = (androidx.compose.runtime.MutableState) captured2;
                ComposeScope composeScope3 = (ComposeScope) param1;
                int intValue2 = ((Integer) param2).intValue();
                boolean shouldRun2 = (intValue2 & 3) != 2;
                int force2 = intValue2 & 1;
                ComposeContextImpl composer2 = (ComposeContextImpl) composeScope3;
                if (composer2.shouldRun(force2, shouldRun2)) {
                    // The non-short-circuit | makes both changed calls run every time, even when
                    // the first already reports a change.
                    boolean changed = composer2.changed(valueFunction2) | composer2.changed(state2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // Only valueFunction2 and state2 are compared. A different state3 alone keeps
                    // the earlier LaunchCoroutine.
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new LaunchCoroutine(valueFunction2, state2, state3, 5);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Buttons.textButton((kotlin.jvm.functions.Function0) rememberedValue2, null, false, null, null, null, Labels.confirm, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                androidx.compose.ui.Modifier modifierState2 = (androidx.compose.ui.Modifier) captured0;
                wp1 policy = (wp1) captured1;
                Function2 content2 = (Function2) captured2;
                ComposeScope composeScope4 = (ComposeScope) param1;
                ((Integer) param2).intValue();
                ke0.f(modifierState2, policy, content2, composeScope4, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            case 4:
                Context context = (Context) captured0;
                LauncherSettings calSettings = (LauncherSettings) captured2;
                androidx.compose.runtime.MutableState state4 = (androidx.compose.runtime.MutableState) captured1;
                ComposeScope composeScope5 = (ComposeScope) param1;
                int intValue3 = ((Integer) param2).intValue();
                boolean shouldRun3 = (intValue3 & 3) != 2;
                int force3 = intValue3 & 1;
                ComposeContextImpl composer3 = (ComposeContextImpl) composeScope5;
                if (composer3.shouldRun(force3, shouldRun3)) {
                    // Unlike case 0, this node uses ColumnLayouts.measurePolicy with start
                    // alignment and the bare Modifier, with no remembered modifier callback.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Alignment.Companion.getStart(), composer3, 0);
                    int hashCode2 = Long.hashCode(composer3.compoundKeyHash);
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized2 = ModifierUtils.materialize(composer3, modifier);
                    kotlin.jvm.functions.Function0 constructor2 = UiNodes.factory;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor2);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(composer3, UiNodes.measurePolicySetter, columnPolicy);
                    NodeUpdater.set(composer3, UiNodes.localMapSetter, currentCompositionLocalMap2);
                    NodeUpdater.setKeyHash(composer3, hashCode2, UiNodes.keyHashSetter);
                    NodeUpdater.initialize(composer3, UiNodes.initializer);
                    NodeUpdater.set(composer3, UiNodes.modifierSetter, materialized2);
                    // Four info rows follow in a fixed order: target folder from
                    // SettingsStore.gameRootDir(context), used space from state4, the download
                    // source label and the thread and limit summary.
                    SettingsComponents.infoRow("目标文件夹", SettingsStore.gameRootDir(context), composer3, 6);
                    String str2 = (String) state4.getValue();
                    // While isBlank holds for the used-space text, the placeholder "统计中…" is shown
                    // instead.
                    SettingsComponents.infoRow("已用空间", StringsKt.isBlank(str2) ? "统计中…" : str2, composer3, 6);
                    // DownloadSource.Companion.of takes the stored downloadSource setting, and
                    // getLabel on its result supplies the row text.
                    SettingsComponents.infoRow("下载源", DownloadSource.Companion.of(calSettings.downloadSource).getLabel(), composer3, 6);
                    int threads = calSettings.maxThreads;
                    int speedLimit = calSettings.speedLimitKbps;
                    // With 4 threads and a limit of 0 the row reads "4 线程 · 不限速". With a limit of
                    // 512 it reads "4 线程 · 512 KB/s". Negative limits also fall to 不限速.
                    SettingsComponents.infoRow("线程 / 限速", threads + " 线程 · " + (speedLimit > 0 ? speedLimit + " KB/s" : "不限速"), composer3, 6);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 5:
                ThemeColors textContext = (ThemeColors) captured0;
                fg1 placeable = (fg1) captured1;
                nv1 applier = (nv1) captured2;
                ComposeScope composeScope6 = (ComposeScope) param1;
                ((Integer) param2).intValue();
                qp0.b(textContext, placeable, applier, composeScope6, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 6:
                androidx.compose.runtime.MutableState state5 = (androidx.compose.runtime.MutableState) captured1;
                androidx.compose.runtime.MutableState state6 = (androidx.compose.runtime.MutableState) captured0;
                androidx.compose.runtime.MutableState state7 = (androidx.compose.runtime.MutableState) captured2;
                ComposeScope composeScope7 = (ComposeScope) param1;
                int intValue4 = ((Integer) param2).intValue();
                boolean shouldRun4 = (intValue4 & 3) != 2;
                int force4 = intValue4 & 1;
                ComposeContextImpl composer4 = (ComposeContextImpl) composeScope7;
                if (composer4.shouldRun(force4, shouldRun4)) {
                    Object rememberedValue3 = composer4.rememberedValue();
                    // ValidationRow is built once with no keys. It keeps the three state objects,
                    // so later value changes do not rebuild it.
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new ValidationRow(state5, state6, state7, 1);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    // The button is enabled only when isBlank holds for neither state6's nor
                    // state5's string.
                    Buttons.textButton((Function0) rememberedValue3, null, !StringsKt.isBlank((String) state6.getValue()) && !StringsKt.isBlank((String) state5.getValue()), null, null, null, Labels.confirm, composer4, 805306374, 506);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 7:
                LauncherSettings calSettings2 = (LauncherSettings) captured0;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) captured2;
                androidx.compose.runtime.MutableState state8 = (androidx.compose.runtime.MutableState) captured1;
                ComposeScope composeScope8 = (ComposeScope) param1;
                int intValue5 = ((Integer) param2).intValue();
                boolean shouldRun5 = (intValue5 & 3) != 2;
                int force5 = intValue5 & 1;
                ComposeContextImpl composer5 = (ComposeContextImpl) composeScope8;
                if (composer5.shouldRun(force5, shouldRun5)) {
                    // Settings are read from calSettings2 on every run. The six ChangeHandler
                    // callbacks, 15 to 20, are remembered once without keys and never rebuilt.
                    boolean autoSelect = calSettings2.autoSelectSource;
                    String lastBench = calSettings2.lastBenchSummary;
                    // Remembered slots are matched by call order within the group. Adding or
                    // removing a remember before a later one shifts every slot that follows, and
                    // the conditional rows below sit in replace groups so they stay out of that
                    // order.
                    Object rememberedValue4 = composer5.rememberedValue();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new ChangeHandler(15);
                        composer5.updateRememberedValue(rememberedValue4);
                    }
                    SettingsComponents.switchRow("自动测速选源", "安装前量一下各源速度, 用最快的（BMCLAPI 被限流时常常比官方慢）", autoSelect, (Function1) rememberedValue4, composer5, 3126, 0);
                    boolean accelerate = calSettings2.accelerate;
                    Object rememberedValue5 = composer5.rememberedValue();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = new ChangeHandler(16);
                        composer5.updateRememberedValue(rememberedValue5);
                    }
                    SettingsComponents.switchRow("单文件多连接分片", "大文件切成几段并行下（类似 IDM / aria2）。实测: 链路被限速时快几十倍, 但链路本来就快时分片反而多一点开销 —— 所以启动器按实测速度自动决定用不用", accelerate, (Function1) rememberedValue5, composer5, 3078, 0);
                    float connections = calSettings2.connectionsPerFile;
                    // The step arguments 14 and 30 passed below match the count of whole numbers
                    // strictly between each pair of bounds: 2 to 15 for 1 and 16, and 2 to 31 for
                    // 1 and 32.
                    jj range = new jj(1.0f, 16.0f);
                    Object rememberedValue6 = composer5.rememberedValue();
                    if (rememberedValue6 == empty) {
                        rememberedValue6 = new ChangeHandler(17);
                        composer5.updateRememberedValue(rememberedValue6);
                    }
                    Function1 valueFunction3 = (Function1) rememberedValue6;
                    Object rememberedValue7 = composer5.rememberedValue();
                    if (rememberedValue7 == empty) {
                        rememberedValue7 = new ChangeHandler(18);
                        composer5.updateRememberedValue(rememberedValue7);
                    }
                    // Each slider gets two remembered Function1 callbacks: 17 and 18 for the
                    // connection count, 19 and 20 for the threshold.
                    SettingsComponents.sliderRow("单文件连接数", null, connections, range, 14, valueFunction3, (Function1) rememberedValue7, composer5, 1794054, 2);
                    float threshold = calSettings2.segmentThresholdMb;
                    jj range2 = new jj(1.0f, 32.0f);
                    Object rememberedValue8 = composer5.rememberedValue();
                    if (rememberedValue8 == empty) {
                        rememberedValue8 = new ChangeHandler(19);
                        composer5.updateRememberedValue(rememberedValue8);
                    }
                    Function1 valueFunction4 = (Function1) rememberedValue8;
                    Object rememberedValue9 = composer5.rememberedValue();
                    if (rememberedValue9 == empty) {
                        rememberedValue9 = new ChangeHandler(20);
                        composer5.updateRememberedValue(rememberedValue9);
                    }
                    SettingsComponents.sliderRow("分片阈值", "小于这个体积的文件不分片（小文件分片反而更慢）", threshold, range2, 30, valueFunction4, (Function1) rememberedValue9, composer5, 1794102, 0);
                    String str3 = lastBench;
                    // Both branches call startReplaceGroup once and share the endReplaceGroup()
                    // after them. The last-bench row appears only when isBlank does not hold for
                    // lastBench, and the group stays paired either way.
                    if (!StringsKt.isBlank(str3)) {
                        composer5.startReplaceGroup(-233047605);
                        SettingsComponents.infoRow("上次测速", str3, composer5, 6);
                    } else {
                        composer5.startReplaceGroup(-243920762);
                    }
                    composer5.endReplaceGroup();
                    // The speed-test callback is rebuilt only when the scope instance changes.
                    // state8 is captured into it but not compared.
                    boolean scopeChanged = composer5.changedInstance(scope);
                    Object rememberedValue10 = composer5.rememberedValue();
                    if (scopeChanged || rememberedValue10 == empty) {
                        rememberedValue10 = new LocalCallback(scope, 12, state8);
                        composer5.updateRememberedValue(rememberedValue10);
                    }
                    Buttons.textButton((Function0) rememberedValue10, HolderShimsKt.paddingOf(modifier, 8.0f, 0.0f, 0.0f), false, null, null, null, Labels.speedTest, composer5, 805306416, 508);
                    String str4 = (String) state8.getValue();
                    // Same pairing as above: the text under the button is shown only when isBlank
                    // does not hold for state8's value.
                    if (!StringsKt.isBlank(str4)) {
                        composer5.startReplaceGroup(-232727344);
                        str4 = (String) state8.getValue();
                        long fontSize = TextUnitKt.getSp(12);
                        // The result text uses the primary color read from
                        // AppLocals.LocalTextContext at 12 sp, with padding values 14 and 4.
                        long color = composer5.consume(AppLocals.LocalTextContext).primary;
                        TextComposables.Text(str4, ModifierUtils.padding(modifier, 14.0f, 4.0f, 0), color, fontSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 24624, 0, 262120);
                    } else {
                        composer5.startReplaceGroup(-243920762);
                    }
                    composer5.endReplaceGroup();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 8:
                kotlinx.coroutines.CoroutineScope scope2 = (kotlinx.coroutines.CoroutineScope) captured0;
                androidx.compose.runtime.MutableState state9 = (androidx.compose.runtime.MutableState) captured1;
                androidx.compose.runtime.MutableState state10 = (androidx.compose.runtime.MutableState) captured2;
                ComposeScope composeScope9 = (ComposeScope) param1;
                int intValue6 = ((Integer) param2).intValue();
                boolean shouldRun6 = (intValue6 & 3) != 2;
                int force6 = intValue6 & 1;
                ComposeContextImpl composer6 = (ComposeContextImpl) composeScope9;
                if (composer6.shouldRun(force6, shouldRun6)) {
                    // The loop sits inside one startReplaceGroup/endReplaceGroup pair and emits one
                    // row per kz0. Each row is labelled by d and marked "可访问" or "不可访问" by its
                    // Boolean e. An empty list shows no rows but still shows the button.
                    composer6.startReplaceGroup(-1480675322);
                    for (kotlin.Pair option : (List<kotlin.Pair>) state9.getValue()) {
                        SettingsComponents.infoRow((String) option.getFirst(), ((Boolean) option.getSecond()).booleanValue() ? "可访问" : "不可访问", composer6, 0);
                    }
                    composer6.endReplaceGroup();
                    // The check button's LaunchCoroutine is rebuilt only when scope2 changes. Its
                    // label is a composableLambda keyed -1693843833 around ContentLambda(state10,
                    // 13).
                    boolean scopeChanged2 = composer6.changedInstance(scope2);
                    Object rememberedValue11 = composer6.rememberedValue();
                    if (scopeChanged2 || rememberedValue11 == empty) {
                        rememberedValue11 = new LaunchCoroutine(scope2, state10, state9, 13);
                        composer6.updateRememberedValue(rememberedValue11);
                    }
                    Buttons.textButton((kotlin.jvm.functions.Function0) rememberedValue11, HolderShimsKt.paddingOf(modifier, 8.0f, 0.0f, 0.0f), false, null, null, null, ComposableLambdas.composableLambda(-1693843833, new ContentLambda(state10, 13), composer6), composer6, 805306416, 508);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 9:
                Object infoRowScope = captured0;
                String str5 = (String) captured1;
                String str6 = (String) captured2;
                ComposeScope composeScope10 = (ComposeScope) param1;
                ((Integer) param2).intValue();
                // InfoLine gets the two captured strings in order, captured1 first.
                SettingsKit.InfoLine(str5, str6, composeScope10, RecomposeScopeImplKt.updateChangedFlags(433));
                return unit;
            case 10:
                v61 scroller = (v61) captured0;
                bd1 dragState = (bd1) captured1;
                zc1 density = (zc1) captured2;
                float floatValue = ((Float) param1).floatValue();
                ((Float) param2).floatValue();
                // The amount added to scroller.d is derived from the gap between param1 and
                // scroller.d, passed through dragState and density.a. The next call measures from
                // the updated total.
                long delta = dragState.h(dragState.d(floatValue - scroller.d));
                bd1 dragState2 = density.a;
                float consumed = dragState.d(dragState.g(dragState2.c(dragState2.k, delta, 1)));
                scroller.d += consumed;
                return unit;
            default:
                LauncherSettings calSettings3 = (LauncherSettings) captured0;
                androidx.activity.compose.ManagedActivityResultLauncher listener = (androidx.activity.compose.ManagedActivityResultLauncher) captured1;
                List list2 = (List) captured2;
                ComposeScope composeScope11 = (ComposeScope) param1;
                int intValue7 = ((Integer) param2).intValue();
                boolean shouldRun7 = (intValue7 & 3) != 2;
                int force7 = intValue7 & 1;
                ComposeContextImpl composer7 = (ComposeContextImpl) composeScope11;
                if (composer7.shouldRun(force7, shouldRun7)) {
                    // Each pair holds a stored id and its label. The ids local and builtin are the
                    // values tested below against musicType.
                    List listOf = ArraysKt.asList(new kotlin.Pair[]{new kotlin.Pair("none", "关闭"), new kotlin.Pair("local", "本地音乐"), new kotlin.Pair("builtin", "内置曲目")});
                    String musicType = calSettings3.musicType;
                    Object rememberedValue12 = composer7.rememberedValue();
                    // RememberedLambda(1) is built once and passed to dropdownRow as its
                    // Function1. It is never rebuilt.
                    if (rememberedValue12 == empty) {
                        rememberedValue12 = new RememberedLambda(1);
                        composer7.updateRememberedValue(rememberedValue12);
                    }
                    SettingsComponents.dropdownRow("音乐类型", null, listOf, musicType, (Function1) rememberedValue12, composer7, 24966, 2);
                    String str7 = calSettings3.musicType;
                    // The local branch closes its group with its own endReplaceGroup(). The builtin
                    // and fallback paths share the endReplaceGroup() after them, and each inner
                    // startReplaceGroup in the builtin branch is closed by its own
                    // endReplaceGroup().
                    if (Intrinsics.areEqual(str7, "local")) {
                        composer7.startReplaceGroup(-15291865);
                        String str8 = calSettings3.musicLocalPath;
                        // A blank musicLocalPath shows 未选择 in place of the path.
                        SettingsComponents.infoRow("已选音乐", StringsKt.isBlank(str8) ? "未选择" : str8, composer7, 6);
                        // ListenerHandler is rebuilt whenever a different launcher instance is
                        // captured, so the pick button uses the current one.
                        boolean listenerChanged = composer7.changedInstance(listener);
                        Object rememberedValue13 = composer7.rememberedValue();
                        if (listenerChanged || rememberedValue13 == empty) {
                            rememberedValue13 = new ListenerHandler(listener, 1);
                            composer7.updateRememberedValue(rememberedValue13);
                        }
                        Buttons.textButton((Function0) rememberedValue13, HolderShimsKt.paddingOf(modifier, 8.0f, 0.0f, 0.0f), false, null, null, null, Labels.pickMusic, composer7, 805306416, 508);
                        composer7.endReplaceGroup();
                    } else {
                        // Intrinsics.areEqual accepts null, so a null musicType, like none or any
                        // unknown id, ends in the empty group keyed -33767152.
                        if (Intrinsics.areEqual(str7, "builtin")) {
                            composer7.startReplaceGroup(-14965962);
                            List list3 = list2;
                            // An empty list2 shows one hint row instead of a dropdown. Its inner
                            // group key differs from the non-empty branch, so switching between
                            // the two replaces the content.
                            if (list3.isEmpty()) {
                                composer7.startReplaceGroup(-14937132);
                                SettingsComponents.infoRow("内置曲目", "暂无（把 mp3 放进 assets/music/ 即可自动出现）", composer7, 54);
                                composer7.endReplaceGroup();
                            } else {
                                composer7.startReplaceGroup(-14832817);
                                // Each name is paired with itself, so the stored builtin id equals
                                // the shown label. collectionSizeOrDefault sizes the new list to
                                // list2's size.
                                ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list3, 10));
                                for (String name : (List<String>) list2) {
                                    options.add(new kotlin.Pair(name, name));
                                }
                                String builtinId = calSettings3.musicBuiltinId;
                                Object rememberedValue14 = composer7.rememberedValue();
                                // RememberedLambda(2) is built once, on the first run that takes
                                // this branch.
                                if (rememberedValue14 == empty) {
                                    rememberedValue14 = new RememberedLambda(2);
                                    composer7.updateRememberedValue(rememberedValue14);
                                }
                                SettingsComponents.dropdownRow("曲目", null, options, builtinId, (Function1) rememberedValue14, composer7, 24582, 2);
                                composer7.endReplaceGroup();
                            }
                        } else {
                            composer7.startReplaceGroup(-33767152);
                        }
                        composer7.endReplaceGroup();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
        }
    }
}
