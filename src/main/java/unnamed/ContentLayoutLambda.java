/*
 * Composable content lambda that builds one sized, scroll-aware container modifier and passes it,
 * with a nested content lambda, to AppTheme.ProvideContent. The constructor only captures state
 * holders, modifiers and callbacks. invoke is called by the composer with a scope and an int of
 * change bits, and skips the group when the composer says so. Otherwise it sizes the container
 * from the scroll state, remembers a scroll action keyed on that state, and picks an
 * orientation-specific item modifier for a chosen index. It then chains the captured modifiers and
 * padding around that item modifier. Each run writes the current packed range back into
 * layoutParams.lastConstraints, so the next run compares against this run's value.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.unit.Density;

public final class ContentLayoutLambda implements Function2 {
    public final ScrollState scrollState;
    public final LazyLayoutInfo layoutInfo;
    public final int rangeStart;
    public final int rangeEnd;
    public final LayoutParams layoutParams;
    public final ItemSpec itemSpec;
    /**
     * Used only as the first argument of rememberSlotProvider, together with the item anchor.
     */
    public final VisualTransformation keyProvider;
    public final Modifier firstModifier;
    public final Modifier secondModifier;
    public final Modifier thirdModifier;
    public final Modifier fourthModifier;
    public final ContentPadding contentPadding;
    public final Overscroll overscroll;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final OffsetMapping placement;
    public final Density itemContent;

    public ContentLayoutLambda(
        ScrollState scrollState,
        LazyLayoutInfo layoutInfo,
        int rangeStart,
        int rangeEnd,
        LayoutParams layoutParams,
        ItemSpec itemSpec,
        VisualTransformation keyProvider,
        Modifier firstModifier,
        Modifier secondModifier,
        Modifier thirdModifier,
        Modifier fourthModifier,
        ContentPadding contentPadding,
        Overscroll overscroll,
        boolean enabled,
        Function1 onValueChange,
        OffsetMapping placement,
        Density itemContent) {
        this.scrollState = scrollState;
        this.layoutInfo = layoutInfo;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.layoutParams = layoutParams;
        this.itemSpec = itemSpec;
        this.keyProvider = keyProvider;
        this.firstModifier = firstModifier;
        this.secondModifier = secondModifier;
        this.thirdModifier = thirdModifier;
        this.fourthModifier = fourthModifier;
        this.contentPadding = contentPadding;
        this.overscroll = overscroll;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.placement = placement;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ItemSpec specs = this.itemSpec;
        // specs.range packs two 32-bit ints into one long; below, the high half and the low half
        // are compared separately with the previous range.
        long constraints = specs.range;
        ComposeScope scope = (ComposeScope) p0;
        // The low bit becomes flags, and the changed flag is false only when bits & 3 equals 2;
        // e.g. bits 2 gives changed false and flags 0, while bits 3 gives changed true and flags
        // 1.
        int bits = ((Integer) p1).intValue();
        boolean changed = (bits & 3) != 2;
        int flags = bits & 1;
        Composer composer = (Composer) scope;
        if (composer.shouldExecute(flags, changed)) {
            ScrollState scrollState = this.scrollState;
            // The container is sized from the fraction held in the scroll state's measured
            // Dimension.
            float fraction = ((Dimension) scrollState.measured.getValue()).fraction;
            Modifier sized = SizeModifiers.sized(ModifierFactory.companion, fraction, 2);
            int rangeEnd = this.rangeEnd;
            LazyLayoutInfo layoutInfo = this.layoutInfo;
            // ItemRange bundles start, end and layoutInfo into a modifier element appended after
            // the size.
            ItemRange range = new ItemRange(this.rangeStart, rangeEnd, layoutInfo);
            Modifier modifier = sized.then(new ItemModifier(range));
            // The ScrollTarget is rebuilt only when the scrollState instance changes or no value
            // was remembered yet, so the scroll action keeps its identity across recompositions.
            boolean stateChanged = composer.changedInstance(scrollState);
            Object cont = composer.rememberedValue();
            if (stateChanged || cont == ComposerCompanion.Empty) {
                cont = new ScrollTarget(4, scrollState);
                composer.updateRememberedValue(cont);
            }
            Function0 scrollAction = (Function0) cont;
            LayoutParams container = this.layoutParams;
            Orientation orientation = (Orientation) container.orientation.getValue();
            int notSet = Indices.NOT_SET;
            // Use the start if it moved, else the end if it moved, else derive from the whole value
            int index = (int) (constraints >> 32);
            long lastConstraints = container.lastConstraints;
            // Example: high and low halves 5 and 9 against last 5 and 7 give index 9; against last
            // 5 and 9, both halves match and the index falls back to Indices.fromConstraints.
            if (index == (int) (lastConstraints >> 32)) {
                index = (int) (constraints & 0xFFFFFFFFL);
                if (index == (int) (lastConstraints & 0xFFFFFFFFL)) {
                    index = Indices.fromConstraints(constraints);
                }
            }
            // This is stored only after the comparison; storing it first would make both halves
            // always match and force the fallback.
            container.lastConstraints = constraints;
            Anchor anchor = specs.anchor;
            SlotProvider slots =
                ComposableLambdas.rememberSlotProvider(this.keyProvider, anchor);
            Modifier params;
            // Both orientations receive the same container, index, slots and scroll action and
            // differ only in the modifier class built from them.
            switch (orientation) {
                case Vertical:
                    params = new VerticalItemModifier(container, index, slots, scrollAction);
                    break;
                case Horizontal:
                    params = new HorizontalItemModifier(container, index, slots, scrollAction);
                    break;
                default:
                    // An orientation other than the two above ends here and returns null, not
                    // Unit.
                    Resetter.noWhenBranchMatchedException();
                    return null;
            }
            // Order matters: bounds, the orientation modifier and the first two captured modifiers
            // are grouped under onLayout with a DispatchFunction over layoutInfo, while the third
            // and fourth modifiers and the content padding are appended after it.
            Modifier content =
                ModifierUtils.onLayout(
                        LayoutUtils.bounded(modifier)
                            .then(params)
                            .then(this.firstModifier)
                            .then(this.secondModifier),
                        new DispatchFunction(9, layoutInfo))
                    .then(this.thirdModifier)
                    .then(this.fourthModifier)
                    .then(new ContentPaddingModifier(this.contentPadding));
            // The nested lambda gets the remaining captured values plus rangeEnd, and is wrapped
            // by composableLambda under a fixed key.
            ContentLambda contentLambda =
                new ContentLambda(
                    this.overscroll, scrollState, this.enabled, this.onValueChange,
                    specs, this.placement, this.itemContent, rangeEnd, 0);
            AppTheme.ProvideContent(
                content,
                ComposableLambdas.composableLambda(1412697320, contentLambda, composer),
                composer,
                48);
        } else {
            // When the composer does not execute the body, the whole group is skipped and no
            // modifiers or lambdas are rebuilt.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
