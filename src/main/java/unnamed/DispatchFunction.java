/*
 * Serves many unrelated callbacks from one Function3 class: kind picks the behaviour and target
 * holds the single captured object, cast to whatever that kind needs. Kinds 0 to 9 cover error
 * forwarding, text selection changes, two composable bodies, pointer tracking, two release
 * actions, a middle-line layout and two modifier factories. Any other kind is a min-size measure
 * policy. Kind 9 builds a MinSizeCache and wraps it in a kind-10 instance of this class, so the
 * factory and the policy share that cache object.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;

import com.bratefen.cyanlauncher.core.VersionListSource;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class DispatchFunction implements Function3 {
    /**
     * Selects the switch branch in invoke; a value outside 0 to 9 reaches the default measure
     * policy.
     */
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 5 so invoke takes the mutex-release branch.
     */
    public DispatchFunction(MutexState mutex, MutexOwner owner) {
        this.kind = 5;
        this.target = mutex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        boolean handled = true;
        // composer.getSlot returns this sentinel for a slot never written; kinds 2, 8 and 9 test
        // for it so remembered values are created only once.
        Object empty = ComposerCompanion.EMPTY;

        Object composable = this.target;
        switch (i) {
            case 0: {
                // Kind 0 hands the Throwable in p1 to the handler.
                ErrorHandler handler = (ErrorHandler) this.target;
                Throwable error = (Throwable) p1;
                handler.invoke(error);
                break;
            }
            case 1: {
                // Kind 1: p1 and p2 are the new selection ends and p3 says whether they are
                // already mapped; the method returns whether the selection was applied.
                TextInputNode node = (TextInputNode) this.target;
                int start = ((Number) p1).intValue();
                int end = ((Number) p2).intValue();
                boolean alreadyMapped = ((Boolean) p3).booleanValue();
                // Unmapped offsets go through offsetMapping first, so the comparisons below work
                // in the same space as node.value.
                if (!alreadyMapped) {
                    start = node.offsetMapping.map(start);
                }
                if (!alreadyMapped) {
                    end = node.offsetMapping.map(end);
                }
                if (node.editable) {
                    long selection = node.value.selection;
                    int marker = TextValue.MARKER;
                    // The current selection is packed with start in the high 32 bits and end in
                    // the low 32. For start 2 and end 5 the long is (2 << 32) | 5, and a request
                    // for that same range is reported as not handled.
                    if (start != ((int) (selection >> 32)) || end != ((int) (selection & 4294967295L))) {
                        // Both ends must lie between 0 and the text length, in either order,
                        // because start may exceed end.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= node.value.text.text.length()) {
                            // A non-empty range from unmapped offsets turns selection mode on; a
                            // collapsed or already-mapped range hides the handles instead.
                            if (!alreadyMapped && start != end) {
                                node.selectionManager.setSelectionMode(true);
                            } else {
                                SelectionManager manager = node.selectionManager;
                                manager.setHandlesVisible(false);
                                manager.setHandleState(HandleState.None);
                            }
                            ValueCallback onValueChange = node.session.onValueChange;
                            AnnotatedText text = node.value.text;
                            long range = TextRanges.range(start, end);
                            // The text is kept and only the range is replaced before the change
                            // goes to the session callback.
                            onValueChange.invoke(new EditValue(text, range, null));
                        } else {
                            // A request that is out of range still hides the handles, but it
                            // reports false.
                            SelectionManager manager = node.selectionManager;
                            manager.setHandlesVisible(false);
                            manager.setHandleState(HandleState.None);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                // Kind 2 is a composable body that shows a filter chip labelled from the settings'
                // version list source; p2 is the composer and p3 holds the change flags.
                LauncherSettings filterState = (LauncherSettings) this.target;
                int changedFlags = (Integer) p3;
                ComposeContextImpl composer = (ComposeContextImpl) p2;
                // shouldRun gets the low flag bit and whether bits 0 and 4 together differ from
                // bit 4 alone; flags of 16 pass (0, false).
                if (composer.shouldRun(changedFlags & 1, (changedFlags & 17) != 16)) {
                    String label = VersionListSource.Companion.of(filterState.versionListSource).getLabel();
                    Object onClick = composer.getSlot();
                    // The click action is created once and kept in the slot, so later
                    // recompositions reuse the same instance.
                    if (onClick == empty) {
                        onClick = new IndexedAction(14);
                        composer.setSlot(onClick);
                    }
                    CommunityResourcePage.FilterChip(label, false, (Function0) onClick, composer, 432);
                } else {
                    composer.skip();
                }
                break;
            }
            case 3: {
                // Kind 3 is a composable body that prints a small summary built around the size of
                // the captured list.
                List list = (List) this.target;
                int changedFlags = (Integer) p3;
                ComposeContextImpl composer = (ComposeContextImpl) p2;
                if (composer.shouldRun(changedFlags & 1, (changedFlags & 17) != 16)) {
                    String summary = TextFormat.concat("共 ", list.size(), " 个版本（最多显示 200）");
                    long fontSize = TextUnits.sp(11);
                    TextComposables.Text(summary, null, composer.read(AppLocals.LocalTextContext).onSurfaceVariant, fontSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composer.skip();
                }
                break;
            }
            case 4: {
                // Kind 4 records the position of the pointer event in p2 with the default marker.
                GestureHandler handler = (GestureHandler) this.target;
                PointerEvent current = (PointerEvent) p2;
                long position = current.position;
                PointerMarker marker = PointerMarker.DEFAULT;
                handler.tracker.add(position, marker);
                break;
            }
            case 5: {
                // Kind 5 clears the owner field through OWNER_UPDATER before release is called.
                MutexState mutex = (MutexState) composable;
                MutexState.OWNER_UPDATER.set(mutex, null);
                mutex.release(null);
                break;
            }
            case 6: {
                Releasable releasable = (Releasable) composable;
                releasable.release();
                break;
            }
            case 7: {
                // Kind 7 is a measure policy: it measures the child with the incoming constraints
                // unchanged and reports the child's size plus a MIDDLE alignment line.
                OrientedNode node = (OrientedNode) composable;
                LayoutScope scope = (LayoutScope) p1;
                PlacedChild child = ((MeasurableChild) p2).measure(((SizeLimits) p3).packed);
                // When the DpMath check holds, the line sits at half the child's width for
                // vertical orientation and at half its height otherwise, so a vertical child 40
                // wide gives 20.
                int middle = DpMath.same(Float.NaN, Float.NaN)
                        ? node.orientation == Orientation.Vertical ? child.width / 2 : child.height / 2
                        : scope.roundToPx(Float.NaN);
                int width = child.width;
                int height = child.height;
                Map lines = Collections.singletonMap(AlignmentKeys.MIDDLE, Integer.valueOf(middle));
                lines.getClass();
                return scope.layout(width, height, lines, new PlaceAction(child, 4));
            }
            case 8: {
                // Kind 8 is a modifier factory that remembers three values: a size state that
                // starts at zero, a position provider rebuilt when the manager reference changes,
                // and a size callback rebuilt when density changes.
                SelectionManager manager = (SelectionManager) composable;
                Modifier modifier = (Modifier) p1;
                ComposeContextImpl composer = (ComposeContextImpl) p2;
                ((Integer) p3).getClass();
                // The getSlot calls inside this group must run in the same order on every pass, or
                // the remembered values would be read from the wrong slots.
                composer.startGroup(1980580247);
                ScreenDensity density = (ScreenDensity) composer.read(Locals.DENSITY);
                Object sizeSlot = composer.getSlot();
                if (sizeSlot == empty) {
                    sizeSlot = StateUtils.mutableValueOf(new PackedSize(0L));
                    composer.setSlot(sizeSlot);
                }
                MutableSlot sizeState = (MutableSlot) sizeSlot;
                boolean managerChanged = composer.changedRef(manager);
                Object positionSlot = composer.getSlot();
                if (managerChanged || positionSlot == empty) {
                    positionSlot = new StateAction(manager, 18, sizeState);
                    composer.setSlot(positionSlot);
                }
                Function0 positionProvider = (Function0) positionSlot;
                boolean densityChanged = composer.changed(density);
                Object sizeCallbackSlot = composer.getSlot();
                if (densityChanged || sizeCallbackSlot == empty) {
                    sizeCallbackSlot = new DensityAction(density, sizeState, 0);
                    composer.setSlot(sizeCallbackSlot);
                }
                Function1 onSized = (Function1) sizeCallbackSlot;
                ModifierKey key = LayoutDefaults.KEY;
                // The position provider and the placement callback both capture the same
                // sizeState.
                Modifier result = Modifiers.onPlaced(modifier, new PlacementCallback(positionProvider, 4, onSized));
                composer.endGroup(false);
                return result;
            }
            case 9: {
                // Kind 9 is a modifier factory that enforces a minimum size derived from a text
                // style, using the composition's density, font resolver and layout direction.
                TextStyleSpec style = (TextStyleSpec) composable;
                Modifier modifier = (Modifier) p1;
                ComposeContextImpl composer = (ComposeContextImpl) p2;
                ((Integer) p3).getClass();
                composer.startGroup(1582736677);
                ScreenDensity density = (ScreenDensity) composer.read(Locals.DENSITY);
                FontResolver fontResolver = (FontResolver) composer.read(Locals.FONT_RESOLVER);
                Direction direction = (Direction) composer.read(Locals.LAYOUT_DIRECTION);
                // The non-short-circuit | makes both changed calls run every time, keeping the
                // composer's slot reads in step.
                boolean styleChanged = composer.changed(style) | composer.changedInt(direction.ordinal());
                Object styleSlot = composer.getSlot();
                if (styleChanged || styleSlot == empty) {
                    styleSlot = StateUtils.resolveStyle(style, direction);
                    composer.setSlot(styleSlot);
                }
                TextStyleSpec resolvedStyle = (TextStyleSpec) styleSlot;
                boolean fontChanged = composer.changed(fontResolver) | composer.changed(resolvedStyle);
                Object typefaceSlot = composer.getSlot();
                if (fontChanged || typefaceSlot == empty) {
                    StyleSpan span = resolvedStyle.span;
                    FontFamilyRef family = span.family;
                    FontWeightValue spanWeight = span.weight;
                    // A null weight falls back to NORMAL and a null font style to 0 before
                    // resolving. The result is a state holding the typeface.
                    FontWeightValue weight = spanWeight == null ? FontWeightValue.NORMAL : spanWeight;
                    FontStyleValue fontStyle = span.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : 0;
                    FontSynthesisValue synthesis = span.synthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    typefaceSlot = ((FontResolverImpl) fontResolver).resolve(family, weight, styleValue, synthesisValue);
                    composer.setSlot(typefaceSlot);
                }
                StateValue typefaceState = (StateValue) typefaceSlot;
                Object cacheSlot = composer.getSlot();
                // The cache is made once with the style as given; after that it is updated in
                // place rather than replaced.
                if (cacheSlot == empty) {
                    Object typeface = typefaceState.getValue();
                    MinSizeCache newCache = new MinSizeCache();
                    cacheSlot = newCache;
                    newCache.direction = direction;
                    newCache.density = density;
                    newCache.fontResolver = fontResolver;
                    newCache.style = style;
                    newCache.typeface = typeface;
                    newCache.minSize = TextSizeCalc.computeMinSize(style, density, fontResolver);
                    composer.setSlot(cacheSlot);
                }
                MinSizeCache cache = (MinSizeCache) cacheSlot;
                Object typeface = typefaceState.getValue();
                // A difference in direction, density, font resolver, resolved style or current
                // typeface recomputes minSize; when all of them match, the previous value stays.
                if (direction != cache.direction
                        || !NullSafeEquals.areEqual(density, cache.density)
                        || !NullSafeEquals.areEqual(fontResolver, cache.fontResolver)
                        || !NullSafeEquals.areEqual(resolvedStyle, cache.style)
                        || !NullSafeEquals.areEqual(typeface, cache.typeface)) {
                    cache.direction = direction;
                    cache.density = density;
                    cache.fontResolver = fontResolver;
                    cache.style = resolvedStyle;
                    cache.typeface = typeface;
                    cache.minSize = TextSizeCalc.computeMinSize(resolvedStyle, density, fontResolver);
                }
                boolean cacheChanged = composer.changedRef(cache);
                Object measureSlot = composer.getSlot();
                // The cache keeps its identity, so this kind-10 policy is normally built once and
                // sees later minSize updates through the shared object.
                if (cacheChanged || measureSlot == empty) {
                    measureSlot = new DispatchFunction(10, cache);
                    composer.setSlot(measureSlot);
                }
                Function3 measurePolicy = (Function3) measureSlot;
                Modifier result = StringEncoder.layout(Modifier.Companion, measurePolicy);
                composer.endGroup(false);
                return result;
            }
            default: {
                // The default kind is a measure policy that raises the child's minimum size to the
                // cached minSize, kept within the incoming constraints.
                MinSizeCache cache = (MinSizeCache) composable;
                LayoutScope scope = (LayoutScope) p1;
                MeasurableChild measurable = (MeasurableChild) p2;
                SizeLimits limits = (SizeLimits) p3;
                long minSize = cache.minSize;
                long packed = limits.packed;
                int minWidth = SizeLimits.minWidth(packed);
                long current = limits.packed;
                // minSize packs the width in the high 32 bits and the height in the low 32. A
                // cached width of 100 with width constraints 0 to 80 is clamped to 80; with 120 to
                // 200 it becomes 120.
                PlacedChild child = measurable.measure(SizeLimits.copyWith(packed,
                        RangeUtils.clamp((int) (minSize >> 32), minWidth, SizeLimits.maxWidth(current)), 0,
                        RangeUtils.clamp((int) (minSize & 0xffffffffL), SizeLimits.minHeight(current), SizeLimits.maxHeight(current)), 0, 10));
                int width = child.width;
                int height = child.height;
                PlaceAction placement = new PlaceAction(child, 6);
                return scope.layout(width, height, EmptyMaps.MAP, placement);
            }
        }
        // Kinds 0 and 2 to 6 end here.
        return Unit.INSTANCE;
    }
}
