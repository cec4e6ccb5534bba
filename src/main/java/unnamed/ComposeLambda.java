/*
 * Implements a Compose content lambda that takes a composer and an int of change flags, and
 * switchId picks one of three bodies each time it is invoked. Case 0 emits a fixed-size, padded
 * row with row spacing and vertical centering, then runs the stored Function3 content inside it.
 * Case 1 draws a CommunityProject either as one compact row or as a column holding a title row, a
 * description and a stats line, depending on a layout string. Every other id forwards the stored
 * RowScope to the stored content. Each body first asks the composer whether it must run, and
 * otherwise skips to the end of its group.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.bratefen.cyanlauncher.net.CommunityProject;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda implements Function2 {
    /**
     * Picks the body in invoke: 0 and 1 have their own cases, and every other value falls into the
     * forwarding default branch.
     */
    public final int switchId;
    /**
     * Its meaning depends on switchId: PaddingValues for 0, the layout name String for 1, and a
     * RowScope for the default branch.
     */
    public final Object firstArg;
    /**
     * Holds the Function3 content for 0 and for the default branch, and the CommunityProject for
     * 1.
     */
    public final Object secondArg;

    public ComposeLambda(Object obj, int i, Object obj2) {
        this.switchId = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Builds the forwarding variant with id 2. The argument order is the reverse of the fields:
     * content goes into secondArg and scope into firstArg.
     */
    public ComposeLambda(Function3 content, RowScope scope) {
        this.switchId = 2;
        this.secondArg = content;
        this.firstArg = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int id = this.switchId;
        Modifier emptyModifier = Modifier.Companion;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object first = this.firstArg;
        Object second = this.secondArg;
        boolean skipped = false;
        switch (id) {
            case 0: {
                ComposeContext composer = (ComposeContext) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // changed is false only when the low two bits are exactly 2. For example, flags 6
                // gives 6&3=2, so changed is false, while flags 7 gives 3, so changed is true; bit
                // 0 goes to shouldRun on its own.
                boolean changed = (flags & 3) != 2;
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldRun(flags & 1, changed)) {
                    // The chain starts from the empty modifier, sizes it to the item width and
                    // height, and then combines it with the padding held in firstArg.
                    Modifier modifier = Modifiers.combine(
                            SizeModifiers.size(emptyModifier, Dimens.ITEM_WIDTH, Dimens.ITEM_HEIGHT), (PaddingValues) first);
                    Arrangement.Horizontal arrangement = Arrangements.ROW_SPACING;
                    Alignment.Vertical alignment = Alignments.verticalCenter;
                    Function3 content = (Function3) second;
                    RowPolicy policy = RowPolicies.create(arrangement, alignment, impl, 54);
                    // The key hash, locals and materialized modifier are read before
                    // startReusableNode, and the setters below write them into the node.
                    int keyHash = CompositionKeys.currentHash(impl);
                    CompositionLocalMap locals = impl.currentLocals();
                    Modifier materialized = Modifiers.materialize(impl, modifier);
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    impl.startReusableNode();
                    // On first composition a new node is built from the constructor factory; on
                    // recomposition the existing node is reused.
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeUtils.set(impl, NodeSetters.SET_MEASURE_POLICY, policy);
                    ComposeUtils.set(impl, NodeSetters.SET_LOCALS, locals);
                    Function2 setHash = NodeSetters.SET_KEY_HASH;
                    // The hash setter runs only on insertion or when the remembered value differs
                    // from the current hash, so an unchanged hash causes no node update.
                    if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateHash(keyHash, impl, keyHash, setHash);
                    }
                    ComposeUtils.set(impl, NodeSetters.SET_MODIFIER, materialized);
                    // The children are composed inside the open node with the shared RowScope
                    // instance, and 6 is passed as the content's flags argument.
                    content.invoke(RowScopeInstance.INSTANCE, impl, 6);
                    // Closes the reusable node opened above; each startReusableNode must be paired
                    // with an end before the method returns.
                    impl.end(true);
                } else {
                    // When the composer says nothing needs to run, the whole group is skipped and
                    // the content is not invoked.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeContext composer = (ComposeContext) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Arrangement.Horizontal start = Arrangements.START;
                CommunityProject project = (CommunityProject) second;
                Alignment.Vertical alignment = Alignments.verticalCenter;
                String layout = (String) first;
                boolean changed = (flags & 3) != 2;
                int skipFlag = flags & 1;
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldRun(skipFlag, changed)) {
                    // Only the exact string "compact" takes this branch; "grid" and any other
                    // value take the column form.
                    if (Checks.areEqual(layout, "compact")) {
                        // Each branch opens a group with its own key. Both close it with
                        // end(false) after the node's end(true), so the two ends must stay in that
                        // order.
                        impl.startGroup(-1274570378);
                        RowPolicy policy = RowPolicies.create(start, alignment, impl, 48);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap locals = impl.currentLocals();
                        Modifier modifier = Modifiers.materialize(impl, emptyModifier);
                        Function0 factory = NodeSetters.CONSTRUCTOR;
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposeUtils.set(impl, NodeSetters.SET_MEASURE_POLICY, policy);
                        ComposeUtils.set(impl, NodeSetters.SET_LOCALS, locals);
                        ComposeUtils.setHash(impl, hashCode, NodeSetters.SET_KEY_HASH);
                        ComposeUtils.applyInit(impl, NodeSetters.INIT_NODE);
                        ComposeUtils.set(impl, NodeSetters.SET_MODIFIER, modifier);
                        String title = project.getTitle();
                        long titleSize = TextUnits.sp(14);
                        // The title carries a weight modifier of 1.0 with fill set and is drawn at
                        // 14 sp, next to the downloads count.
                        TextViews.text(title, new WeightModifier(1.0F, true), 0L, titleSize, null, null, 0L, 0L, 0, false, 1,
                                0, null, impl, 24576, 24576, 245740);
                        String downloadsText = String.valueOf(project.getDownloads());
                        long downloadsSize = TextUnits.sp(11);
                        // The downloads count uses the inactive color read from the theme colors
                        // local, at 11 sp.
                        TextViews.text(downloadsText, null, ((TextContext) impl.consume(Themes.LOCAL_COLORS)).inactiveColor,
                                downloadsSize, null, null, 0L, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
                        impl.end(true);
                        impl.end(false);
                    } else {
                        impl.startGroup(-1274029180);
                        // The full layout is a start-aligned column: a title row, a 3-unit spacer,
                        // the description, a 4-unit spacer and the stats line.
                        ColumnPolicy column = ColumnPolicies.create(Alignment.Companion.getStart(), impl, 0);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap locals = impl.currentLocals();
                        Modifier modifier = Modifiers.materialize(impl, emptyModifier);
                        Function0 factory = NodeSetters.CONSTRUCTOR;
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposeUtils.set(impl, setPolicy, column);
                        Function2 setLocals = NodeSetters.SET_LOCALS;
                        ComposeUtils.set(impl, setLocals, locals);
                        Integer hash = hashCode;
                        Function2 setHash = NodeSetters.SET_KEY_HASH;
                        ComposeUtils.setHash(impl, hash, setHash);
                        Function1 init = NodeSetters.INIT_NODE;
                        ComposeUtils.applyInit(impl, init);
                        Function2 setModifier = NodeSetters.SET_MODIFIER;
                        ComposeUtils.set(impl, setModifier, modifier);
                        // A nested row inside the column reuses the factory and setters held in
                        // locals above. Its hash and init step are applied together by
                        // updateHashAndInit.
                        RowPolicy policy = RowPolicies.create(start, alignment, impl, 48);
                        int rowHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap rowLocals = impl.currentLocals();
                        Modifier rowModifier = Modifiers.materialize(impl, emptyModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposeUtils.set(impl, setPolicy, policy);
                        ComposeUtils.set(impl, setLocals, rowLocals);
                        ComposeHelpers.updateHashAndInit(rowHash, impl, setHash, impl, init);
                        ComposeUtils.set(impl, setModifier, rowModifier);
                        TextViews.text(project.getTitle(), null, 0L, TextUnits.sp(15), FontWeights.EMPHASIS, null, 0L, 0L, 0,
                                false, 0, 0, null, impl, 1597440, 0, 262062);
                        // A 6-unit gap separates the bold title from the badge showing the project
                        // source label.
                        Widgets.gap(6, impl, 6);
                        Widgets.badge(project.getSource().getLabel(), null, impl, 0, 2);
                        // Closes only the title row; the column stays open until the end(true)
                        // after the stats text.
                        impl.end(true);
                        UiHelpers.spacer(impl, SizeModifiers.height(emptyModifier, 3.0F));
                        String description = project.getDescription();
                        // A blank description is replaced by a fixed placeholder string, so this
                        // line is never empty.
                        String shownDescription = Strings.isBlank(description) ? "\uff08\u65e0\u7b80\u4ecb\uff09" : description;
                        long descriptionSize = TextUnits.sp(12);
                        CompositionLocal colors = Themes.LOCAL_COLORS;
                        // The description uses the inactive color at 12 sp. The argument chosen by
                        // layout is 3 for "grid" and 2 for every other non-compact layout.
                        TextViews.text(shownDescription, null, ((TextContext) impl.consume(colors)).inactiveColor,
                                descriptionSize, null, null, 0L, 0L, 0, false,
                                Checks.areEqual(layout, "grid") ? 3 : 2, 0, null, impl, 24576, 0, 245738);
                        UiHelpers.spacer(impl, SizeModifiers.height(emptyModifier, 4.0F));
                        long downloads = project.getDownloads();
                        long follows = project.getFollows();
                        // The loader names are joined with "/", and a blank result is replaced by
                        // a fixed fallback character.
                        String loaders = CollectionText.join(project.getLoaders(), "/", null, null, null, 62);
                        // Builds the stats line from the downloads count, the follows count and
                        // the loaders with fixed labels and separators. For example, loaders a and
                        // b end the line with a/b.
                        String stats = "\u4e0b\u8f7d " + downloads + " \u00b7 \u5173\u6ce8 " + follows + " \u00b7 "
                                + String.valueOf(Strings.isBlank(loaders) ? "\u2014" : loaders);
                        long statsSize = TextUnits.sp(11);
                        TextViews.text(stats, null, ((TextContext) impl.consume(colors)).inactiveColor, statsSize, null, null,
                                0L, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
                        // Closes the column node, and then end(false) closes the group that
                        // startGroup opened.
                        impl.end(true);
                        impl.end(false);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeContext composer = (ComposeContext) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // skipped is never changed from false, so this is the same low-bit test as in the
                // other cases.
                boolean changed = (flags & 3) != 2 ? true : skipped;
                int skipFlag = flags & 1;
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                // Forwards to the stored content with the stored scope and flags 6, without
                // creating any node of its own.
                if (impl.shouldRun(skipFlag, changed)) {
                    ((Function3) second).invoke((RowScope) first, impl, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
