/*
 * Bundles many two-argument callbacks behind one Function2: the integer tag picks the branch run
 * by invoke, and the two captured objects give that branch its context. Tag 9 runs lazy list
 * measurement. It derives paddings and constraints from the layout cache and finds the first
 * visible item from the scroll position. It then composes and measures items backward and forward
 * until the viewport is full, positions them, and passes a measure result to the list state. Most
 * other tags are composable bodies that emit settings rows, menus or item content through the
 * composer. The default tag fills a text context menu from a selection state.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import com.bratefen.cyanlauncher.core.DownloadSource;
import com.bratefen.cyanlauncher.core.VersionListSource;
import com.bratefen.cyanlauncher.net.CommunitySource;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.text.input.OffsetMapping;

/**
 * Each instance is one callback whose behavior is chosen by tag, so the meaning of first and
 * second depends entirely on which case of invoke runs. The same class serves composable content,
 * an observer step, a measure policy and a menu builder.
 */
public final class LazyListMeasureFunction implements Function2 {
    /**
     * Branch selector read once at the top of invoke; values 0 to 16 have their own cases and any
     * other value falls into the context menu builder.
     */
    public final int tag;
    public final Object first;
    public final Object second;

    /**
     * Stores the captured pair and the branch selector; nothing is validated here, so a wrong
     * object type for a tag shows up only as a cast failure when invoke runs.
     */
    public LazyListMeasureFunction(Object obj, int i, Object obj2) {
        this.tag = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Produces the same state as the three-argument constructor: tag and both captured objects.
     */
    public LazyListMeasureFunction(int i, int i2, Object obj, Object obj2) {
        this.tag = i2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Measures the lazy list for one pass. The arguments are the measure scope and boxed
     * constraints. first holds the item content factory and second the layout cache. The result is
     * also applied to the list state before it is returned, so the caller and the state see the
     * same first item, offsets and visible item info.
     */
    private final Object measure(Object scopeArg, Object constraintsArg) {
        boolean sameConstraints = PackedEquality.same(0L, 0L);
        ItemContentFactory contentFactory = (ItemContentFactory) this.first;
        LayoutCache layoutCache = (LayoutCache) this.second;
        MeasureScope measureScope = (MeasureScope) scopeArg;
        ConstraintsUtils constraintsBox = (ConstraintsUtils) constraintsArg;
        // The factory wraps the content factory and the scope, so items are composed and measured
        // lazily on demand through the measure pass rather than up front.
        MeasuredItemFactory itemFactory = new MeasuredItemFactory(contentFactory, measureScope);
        long constraints = constraintsBox.value;
        HorizontalAlignment horizontalArrangement = layoutCache.horizontalArrangement;
        VerticalArrangement verticalArrangement = layoutCache.verticalArrangement;
        PaddingValues contentPadding = layoutCache.contentPadding;
        boolean isVertical = layoutCache.isVertical;
        LazyListState state = layoutCache.state;
        State remeasureTrigger = state.remeasureTrigger;
        ScrollPosition scrollPosition = state.scrollPosition;
        // Reading this state inside measurement registers it as a dependency, so setting it from
        // outside forces this measure block to run again even when nothing else changed.
        remeasureTrigger.getValue();
        boolean lookaheadActive;
        // Treated as a lookahead-aware pass if either a lookahead already happened on the state or
        // this scope is itself looking ahead; the flag later selects the animated scroll delta and
        // is forwarded to the item animator.
        if (!state.hasLookaheadOccurred && !measureScope.isLookingAhead()) {
            lookaheadActive = false;
        } else {
            lookaheadActive = true;
        }
        // Rejects constraints that are unbounded along the scroll axis before any padding
        // arithmetic, since the viewport size derived below would be meaningless otherwise.
        LazyListUtils.checkScrollableContainerConstraints(constraints, isVertical ? Orientation.Vertical : Orientation.Horizontal);
        // For a vertical list the start padding is the left padding as given. For a horizontal
        // list it follows layout direction: left in left-to-right, right in right-to-left. The
        // cross-axis offset of items then begins on the reading-start side.
        int startPadding;
        if (isVertical) {
            startPadding = measureScope.roundToPx(contentPadding.calculateLeft(measureScope.getLayoutDirection()));
        } else {
            LayoutDirection layoutDirection = measureScope.getLayoutDirection();
            startPadding = measureScope.roundToPx(layoutDirection == LayoutDirection.Ltr
                    ? contentPadding.calculateLeft(layoutDirection) : contentPadding.calculateRight(layoutDirection));
        }
        // holds the end padding until the main-axis padding before the content is picked
        int beforeContentPadding;
        if (isVertical) {
            beforeContentPadding = measureScope.roundToPx(contentPadding.calculateRight(measureScope.getLayoutDirection()));
        } else {
            LayoutDirection layoutDirection = measureScope.getLayoutDirection();
            beforeContentPadding = measureScope.roundToPx(layoutDirection == LayoutDirection.Ltr
                    ? contentPadding.calculateRight(layoutDirection) : contentPadding.calculateLeft(layoutDirection));
        }
        // Main-axis padding totals: for a vertical list with top 8 and bottom 16, verticalPadding
        // is 24; horizontalPadding is start plus end regardless of orientation, and both are
        // removed from the constraints below.
        int topPadding = measureScope.roundToPx(contentPadding.top);
        int verticalPadding = measureScope.roundToPx(contentPadding.bottom) + topPadding;
        int horizontalPadding = startPadding + beforeContentPadding;
        int mainAxisPadding = isVertical ? verticalPadding : horizontalPadding;
        // Here the temporary end padding is replaced by the main-axis padding before content: top
        // for vertical, start for horizontal. After content is the rest, so top 8 and bottom 16
        // give before 8 and after 16.
        if (isVertical) {
            beforeContentPadding = topPadding;
        } else if (!isVertical) {
            beforeContentPadding = startPadding;
        }
        int afterContentPadding = mainAxisPadding - beforeContentPadding;
        // Child constraints shrink by both paddings, so items are measured inside the padded area;
        // the padding is added back only when the final layout size is reported.
        long contentConstraints = ConstraintsHelper.offset(-horizontalPadding, -verticalPadding, constraints);
        LazyListItemProvider itemProvider = (LazyListItemProvider) layoutCache.itemProviderLambda.get();
        ConstraintsHolder itemScope = itemProvider.itemScope;
        int maxWidth = ConstraintsUtils.maxWidth(contentConstraints);
        int maxHeight = ConstraintsUtils.maxHeight(contentConstraints);
        // Publishes the available content size to the item scope so item content can size itself
        // relative to the viewport.
        itemScope.maxWidthState.set(maxWidth);
        itemScope.maxHeightState.set(maxHeight);
        float spacing;
        // Spacing comes from the arrangement for the scroll axis; the arrangement for that axis is
        // required, and a missing one stops measurement with a null pointer error.
        if (isVertical) {
            if (verticalArrangement == null) {
                Checks.throwNullPointer("null verticalArrangement when isVertical == true");
                Abort.unreachable();
                return null;
            }
            spacing = verticalArrangement.spacing();
        } else {
            if (horizontalArrangement == null) {
                Checks.throwNullPointer("null horizontalAlignment when isVertical == false");
                Abort.unreachable();
                return null;
            }
            spacing = horizontalArrangement.spacing();
        }
        int spaceBetweenItems = measureScope.roundToPx(spacing);
        int itemsCount = itemProvider.itemsCount();
        // Viewport length along the scroll axis after padding; items are laid out until this
        // length plus the after padding is covered.
        int mainAxisAvailableSize = isVertical ? ConstraintsUtils.maxHeight(constraints) - verticalPadding
                : ConstraintsUtils.maxWidth(constraints) - horizontalPadding;
        boolean passVertical = layoutCache.isVertical;
        Alignment.Horizontal horizontalAlignment = layoutCache.horizontalAlignment;
        Alignment.Vertical verticalAlignment = layoutCache.verticalAlignment;
        LazyListState passState = layoutCache.state;
        LazyListMeasurePass measurePass = new LazyListMeasurePass(contentConstraints, passVertical, itemProvider, itemFactory,
                itemsCount, spaceBetweenItems, horizontalAlignment, verticalAlignment, beforeContentPadding,
                afterContentPadding, (long) startPadding << 32 | topPadding & 0xffffffffL, passState);
        LazyListItemProvider passProvider = measurePass.itemProvider;
        LazyLayoutKeyIndexMap keyIndexMap = passProvider.keyIndexMap;
        Snapshot snapshot = IntUtils.currentSnapshot();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        // Scroll position is read and possibly rewritten with observation switched off, so these
        // reads do not make measurement depend on its own output; the finally block restores the
        // previous snapshot and observer even if lookup throws.
        Snapshot previousSnapshot = IntUtils.makeCurrentNonObservable(snapshot);
        int firstVisibleOffset;
        int firstVisibleIndex;
        try {
            int storedIndex = ((MutableIntState) scrollPosition.index).get();
            // The stored index is only a hint: if the item that had the remembered key moved, the
            // lookup returns its new index, which keeps the same item on screen after insertions
            // or removals above it.
            firstVisibleIndex = LazyListIndexer.findIndexByKey(storedIndex, itemProvider, scrollPosition.lastKnownFirstItemKey);
            if (storedIndex != firstVisibleIndex) {
                ((MutableIntState) scrollPosition.index).set(firstVisibleIndex);
                PendingIndexState nearestRange = (PendingIndexState) scrollPosition.nearestRangeState;
                // The nearest-range window is recomputed only when the stored index differs from
                // the last one used. It snaps down to a multiple of 30 and extends 100 before and
                // 130 after. Stored index 75 gives start 60 and range 0 until 190, while 250 gives
                // 140 until 370.
                if (storedIndex != nearestRange.lastIndex) {
                    nearestRange.lastIndex = storedIndex;
                    int windowStart = storedIndex / 30 * 30;
                    IntRange range = RangeUtils.until(Math.max(windowStart - 100, 0), windowStart + 130);
                    nearestRange.range.setValue(range);
                }
            }
            firstVisibleOffset = ((MutableIntState) scrollPosition.scrollOffset).get();
        } finally {
            IntUtils.restoreNonObservable(snapshot, previousSnapshot, readObserver);
        }
        KeyedList pinnedItems = state.pinnedItems;
        RequestVector beyondBoundsInfo = state.beyondBoundsInfo;
        IndexRanges requests = beyondBoundsInfo.requests;
        int hasBeyondBoundsRequests = requests.size != 0 ? 1 : 0;
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        List pinnedIndices;
        List itemsInfo;
        // With no beyond-bounds request and no pinned item the shared empty list is used for both
        // lists, avoiding allocation in the common case.
        if (hasBeyondBoundsRequests == 0 && pinnedItems.items.isEmpty()) {
            pinnedIndices = emptyList;
            itemsInfo = pinnedIndices;
        } else {
            ArrayList indices = new ArrayList<>();
            pinnedIndices = indices;
            IntProgression beyondBoundsRange;
            // Beyond-bounds requests are merged into one range from the smallest start to the
            // largest end, capped at the last item index; requests 3..5 and 10..12 in a 9-item
            // list give 3..8.
            if (beyondBoundsInfo.requests.size != 0) {
                Object emptyRange = IntRange.EMPTY;
                int requestCount = requests.size;
                if (requestCount == 0) {
                    throw new NoSuchElementException("MutableVector is empty.");
                }
                itemsInfo = emptyList;
                Object[] content = requests.content;
                int minIndex = ((IndexInterval) content[0]).start;
                for (int k = 0; k < requestCount; k++) {
                    int start = ((IndexInterval) content[k]).start;
                    if (start < minIndex) {
                        minIndex = start;
                    }
                }
                // A request that starts before the first item is rejected, as the merged range
                // feeds indices straight into composition.
                if (minIndex < 0) {
                    Checks.throwIllegalArgument("negative minIndex");
                }
                int endCount = requests.size;
                if (endCount == 0) {
                    throw new NoSuchElementException("MutableVector is empty.");
                }
                Object[] endContent = requests.content;
                int maxIndex = ((IndexInterval) endContent[0]).end;
                for (int k = 0; k < endCount; k++) {
                    int end = ((IndexInterval) endContent[k]).end;
                    if (end > maxIndex) {
                        maxIndex = end;
                    }
                }
                int lastIndex = Math.min(maxIndex, itemProvider.itemsCount() - 1);
                beyondBoundsRange = new IntRange(minIndex, lastIndex, 1);
            } else {
                itemsInfo = emptyList;
                beyondBoundsRange = IntRange.EMPTY;
            }
            // Pinned items are resolved by key like the scroll position, then kept only if they
            // fall outside the beyond-bounds range and inside the current item count; indices
            // inside the range are skipped here because the range itself is appended next, so none
            // appears twice.
            int pinnedCount = pinnedItems.items.size();
            for (int k = 0; k < pinnedCount; k++) {
                ItemKeyInfo info = (ItemKeyInfo) pinnedItems.get(k);
                Object key = info.key;
                int index = LazyListIndexer.findIndexByKey(info.index, itemProvider, key);
                int rangeFirst = beyondBoundsRange.first;
                if ((index > beyondBoundsRange.last || rangeFirst > index) && index >= 0 && index < itemProvider.itemsCount()) {
                    indices.add(Integer.valueOf(index));
                }
            }
            int rangeIndex = beyondBoundsRange.first;
            int rangeLast = beyondBoundsRange.last;
            if (rangeIndex <= rangeLast) {
                while (true) {
                    indices.add(Integer.valueOf(rangeIndex));
                    if (rangeIndex == rangeLast) {
                        break;
                    }
                    rangeIndex++;
                }
            }
        }
        float scrollDelta;
        // During the approach pass that follows a lookahead, the scroll delta comes from the
        // animation between passes; otherwise the state's pending scroll amount is used.
        if (!measureScope.isLookingAhead() && lookaheadActive) {
            scrollDelta = ((Number) ((DeltaAnimation) state.scrollDeltaBetweenPasses.deltaAnimation).valueState.getValue()).floatValue();
        } else {
            scrollDelta = state.scrollToBeConsumed;
        }
        ItemAnimator itemAnimator = state.itemAnimator;
        boolean isLookingAhead = measureScope.isLookingAhead();
        CoroutineScope coroutineScope = layoutCache.coroutineScope;
        MutableState placementScopeInvalidator = state.placementScopeInvalidator;
        StickyItemsPlacement stickyItemsPlacement = layoutCache.stickyItemsPlacement;
        // Main-axis paddings must be non-negative here; a negative value would make the viewport
        // start and end offsets below inconsistent.
        if (beforeContentPadding < 0) {
            Checks.throwIllegalArgument("invalid beforeContentPadding");
        }
        if (afterContentPadding < 0) {
            Checks.throwIllegalArgument("invalid afterContentPadding");
        }
        EmptyItemMap emptyMap = EmptyItemMap.INSTANCE;
        LazyListMeasureResult result;
        LookaheadScopeRef resultScope;
        if (itemsCount > 0) {
            // An index past the end after items were removed is clamped to the last item with zero
            // offset, for example index 7 in a 5-item list becomes index 4.
            if (firstVisibleIndex >= itemsCount) {
                firstVisibleIndex = itemsCount - 1;
                firstVisibleOffset = 0;
            }
            // Scrolling forward is a positive delta, which moves the first item up, so its offset
            // is reduced by the delta. At index 0 the offset cannot go below zero, and the excess
            // is taken off the delta. Offset 10 and delta 25 give offset 0 and delta 10.
            int scrollDeltaPx = Math.round(scrollDelta);
            int firstItemOffset = firstVisibleOffset - scrollDeltaPx;
            if (firstVisibleIndex == 0 && firstItemOffset < 0) {
                scrollDeltaPx += firstItemOffset;
                firstItemOffset = 0;
            }
            ItemDeque visibleItems = new ItemDeque();
            int viewportStartOffset = -beforeContentPadding;
            // Negative spacing lets items overlap, so the lowest allowed start offset is lowered
            // by the spacing as well as by the before padding.
            int minOffset = viewportStartOffset + (spaceBetweenItems < 0 ? spaceBetweenItems : 0);
            int currentFirstItemScrollOffset = firstItemOffset + minOffset;
            int maxCrossAxis = 0;
            long childConstraints;
            // compose items before the first visible one until the offset is no longer negative
            while (true) {
                childConstraints = measurePass.childConstraints;
                if (currentFirstItemScrollOffset >= 0 || firstVisibleIndex <= 0) {
                    break;
                }
                firstVisibleIndex--;
                LazyListMeasuredItem item = measurePass.getAndMeasure(firstVisibleIndex, childConstraints);
                visibleItems.add(0, item);
                maxCrossAxis = Math.max(maxCrossAxis, item.crossAxisSize);
                currentFirstItemScrollOffset += item.mainAxisSizeWithSpacings;
            }
            // If earlier items ran out before the offset became non-negative, the list is at its
            // start: the offset is pinned to the minimum and the delta is reduced by the part that
            // could not be consumed.
            if (currentFirstItemScrollOffset < minOffset) {
                scrollDeltaPx -= minOffset - currentFirstItemScrollOffset;
                currentFirstItemScrollOffset = minOffset;
            }
            int firstItemScrollOffset = currentFirstItemScrollOffset - minOffset;
            int maxOffset = mainAxisAvailableSize + afterContentPadding;
            int maxMainAxis;
            if (maxOffset < 0) {
                maxMainAxis = 0;
            } else {
                maxMainAxis = maxOffset;
            }
            // The deque now holds only the items prepended while scrolling back. Any that begins
            // at or beyond the viewport end is dropped, and a remeasure is flagged. currentIndex
            // moves past each kept item, so the forward fill resumes right after them.
            int currentMainAxisOffset = -firstItemScrollOffset;
            int currentIndex = firstVisibleIndex;
            int position = 0;
            boolean remeasureNeeded = false;
            while (position < visibleItems.count) {
                if (currentMainAxisOffset >= maxMainAxis) {
                    visibleItems.removeAt(position);
                    remeasureNeeded = true;
                    continue;
                }
                currentIndex++;
                currentMainAxisOffset += ((LazyListMeasuredItem) visibleItems.get(position)).mainAxisSizeWithSpacings;
                position++;
            }
            // Forward fill runs while the viewport end is not reached, while the running offset is
            // still not positive, or while nothing is visible yet, stopping at the item count.
            for (; currentIndex < itemsCount && (currentMainAxisOffset < maxMainAxis || currentMainAxisOffset <= 0 || visibleItems.isEmpty()); currentIndex++) {
                LazyListMeasuredItem item = measurePass.getAndMeasure(currentIndex, childConstraints);
                int itemSize = item.mainAxisSizeWithSpacings;
                currentMainAxisOffset += itemSize;
                // An item ending at or before the minimum offset has scrolled fully out, so it is
                // not kept. The first index moves past it and the first-item offset shrinks by its
                // size. Offset 120 and a 100 item give offset 20. The last item is kept even then,
                // so the list is never empty.
                if (currentMainAxisOffset <= minOffset && currentIndex != itemsCount - 1) {
                    firstItemScrollOffset -= itemSize;
                    firstVisibleIndex = currentIndex + 1;
                    remeasureNeeded = true;
                } else {
                    maxCrossAxis = Math.max(maxCrossAxis, item.crossAxisSize);
                    visibleItems.addLast(item);
                }
            }
            int consumedScroll;
            // When the items end before the viewport does, the list is scrolled back by the gap
            // and earlier items are composed until the before padding is covered. With available
            // 500 and content ending at 400, the gap is 100 and the consumed scroll grows by 100.
            if (currentMainAxisOffset < mainAxisAvailableSize) {
                int toScrollBack = mainAxisAvailableSize - currentMainAxisOffset;
                currentMainAxisOffset += toScrollBack;
                firstItemScrollOffset -= toScrollBack;
                LazyListMeasuredItem item;
                for (; firstItemScrollOffset < beforeContentPadding && firstVisibleIndex > 0; firstItemScrollOffset += item.mainAxisSizeWithSpacings) {
                    firstVisibleIndex--;
                    item = measurePass.getAndMeasure(firstVisibleIndex, childConstraints);
                    visibleItems.add(0, item);
                    maxCrossAxis = Math.max(maxCrossAxis, item.crossAxisSize);
                }
                consumedScroll = scrollDeltaPx + toScrollBack;
                // If there were not enough earlier items to fill the gap, the offset would be
                // negative; the shortfall is removed from consumed scroll and the content end, and
                // the offset is pinned to zero.
                if (firstItemScrollOffset < 0) {
                    consumedScroll += firstItemScrollOffset;
                    currentMainAxisOffset += firstItemScrollOffset;
                    firstItemScrollOffset = 0;
                }
            } else {
                consumedScroll = scrollDeltaPx;
            }
            float consumed;
            // Consumed scroll is reported only when it has the same sign as the rounded request
            // and is no larger. A request of -30 with -12 consumed reports -12. A result of 5
            // against -30 has the wrong sign, so the whole request counts as consumed.
            if (Integer.signum(Math.round(scrollDelta)) == Integer.signum(consumedScroll)
                    && Math.abs(Math.round(scrollDelta)) >= Math.abs(consumedScroll)) {
                consumed = consumedScroll;
            } else {
                consumed = scrollDelta;
            }
            float unconsumed = scrollDelta - consumed;
            float additionalScroll = 0.0F;
            // In lookahead, extra scroll beyond the request, such as the scroll-back filling a
            // gap, is reported separately. Delta 10 with 40 consumed and nothing left unconsumed
            // gives 30, which the approach pass can animate.
            if (isLookingAhead && consumedScroll > scrollDeltaPx && unconsumed <= 0.0F) {
                additionalScroll = consumedScroll - scrollDeltaPx + unconsumed;
            }
            if (firstItemScrollOffset < 0) {
                Checks.throwIllegalArgument("negative currentFirstItemScrollOffset");
            }
            int visibleItemsScrollOffset = -firstItemScrollOffset;
            // An empty deque at this point means the fill loops produced nothing, which the rest
            // of the pass cannot handle, so measurement stops.
            if (visibleItems.isEmpty()) {
                throw new NoSuchElementException("ArrayDeque is empty.");
            }
            LazyListMeasuredItem firstItem = (LazyListMeasuredItem) visibleItems.elementData[visibleItems.head];
            // With a before padding or overlapping items the deque head may lie fully inside the
            // padding. The loop walks to the item that actually crosses the start and subtracts
            // the skipped sizes. Sizes 50 and 60 with offset 70 select the second item with offset
            // 20.
            if (beforeContentPadding > 0 || spaceBetweenItems < 0) {
                int count = visibleItems.getSize();
                int pos = 0;
                while (pos < count) {
                    int size = ((LazyListMeasuredItem) visibleItems.get(pos)).mainAxisSizeWithSpacings;
                    if (firstItemScrollOffset == 0 || size > firstItemScrollOffset || pos == visibleItems.getSize() - 1) {
                        break;
                    }
                    firstItemScrollOffset -= size;
                    pos++;
                    firstItem = (LazyListMeasuredItem) visibleItems.get(pos);
                }
            }
            // Index bounds for composing extra items ahead of the first visible one; those items
            // are kept composed but placed outside the viewport.
            int firstIndexToCompose = Math.max(0, firstVisibleIndex);
            List extraBefore;
            if (firstIndexToCompose <= --firstVisibleIndex) {
                extraBefore = null;
                while (true) {
                    if (extraBefore == null) {
                        extraBefore = new ArrayList<>();
                    }
                    extraBefore.add(measurePass.getAndMeasure(firstVisibleIndex, childConstraints));
                    if (firstVisibleIndex == firstIndexToCompose) {
                        break;
                    }
                    firstVisibleIndex--;
                }
            } else {
                extraBefore = null;
            }
            // Pinned indices before the first composed index are measured too, walking the list
            // from its end so they are added in descending index order.
            int pinnedPos = pinnedIndices.size() - 1;
            if (pinnedPos >= 0) {
                while (true) {
                    int nextPos = pinnedPos - 1;
                    int pinnedIndex = ((Number) pinnedIndices.get(pinnedPos)).intValue();
                    if (pinnedIndex < firstIndexToCompose) {
                        if (extraBefore == null) {
                            extraBefore = new ArrayList<>();
                        }
                        extraBefore.add(measurePass.getAndMeasure(pinnedIndex, childConstraints));
                    }
                    if (nextPos < 0) {
                        break;
                    }
                    pinnedPos = nextPos;
                }
            }
            // When nothing extra precedes the visible items, the shared empty list stands in so
            // the size and loop code below needs no null checks.
            if (extraBefore == null) {
                extraBefore = itemsInfo;
            }
            int beforeCount = extraBefore.size();
            for (int k = 0; k < beforeCount; k++) {
                maxCrossAxis = Math.max(maxCrossAxis, ((LazyListMeasuredItem) extraBefore.get(k)).crossAxisSize);
            }
            // Indices after the last visible item are collected the same way; the cap keeps
            // lastIndexToCompose inside the current item count.
            int lastIndexToCompose = Math.min(((LazyListMeasuredItem) ListUtils.last(visibleItems)).index, itemsCount - 1);
            int nextIndex = ((LazyListMeasuredItem) ListUtils.last(visibleItems)).index + 1;
            ArrayList extraAfter;
            if (nextIndex <= lastIndexToCompose) {
                extraAfter = null;
                while (true) {
                    if (extraAfter == null) {
                        extraAfter = new ArrayList<>();
                    }
                    extraAfter.add(measurePass.getAndMeasure(nextIndex, childConstraints));
                    if (nextIndex == lastIndexToCompose) {
                        break;
                    }
                    nextIndex++;
                }
            } else {
                extraAfter = null;
            }
            if (extraAfter != null && ((LazyListMeasuredItem) ListUtils.last(extraAfter)).index > lastIndexToCompose) {
                lastIndexToCompose = ((LazyListMeasuredItem) ListUtils.last(extraAfter)).index;
            }
            // Pinned items after the composed range are appended in the order of pinnedIndices;
            // each one also widens the cross-axis size used for the layout.
            int pinnedIndexCount = pinnedIndices.size();
            for (int k = 0; k < pinnedIndexCount; k++) {
                int pinnedIndex = ((Number) pinnedIndices.get(k)).intValue();
                if (pinnedIndex > lastIndexToCompose) {
                    if (extraAfter == null) {
                        extraAfter = new ArrayList<>();
                    }
                    extraAfter.add(measurePass.getAndMeasure(pinnedIndex, childConstraints));
                }
            }
            List itemsAfter;
            if (extraAfter == null) {
                itemsAfter = itemsInfo;
            } else {
                itemsAfter = extraAfter;
            }
            int afterItemsCount = itemsAfter.size();
            for (int k = 0; k < afterItemsCount; k++) {
                maxCrossAxis = Math.max(maxCrossAxis, ((LazyListMeasuredItem) itemsAfter.get(k)).crossAxisSize);
            }
            if (visibleItems.isEmpty()) {
                throw new NoSuchElementException("ArrayDeque is empty.");
            }
            int noExtraItems;
            // Marks the simple case: the first visible item did not change during the padding walk
            // and nothing extra was composed on either side, so the index bounds can come straight
            // from the positioned list.
            if (ScrollEquality.areEqual(firstItem, visibleItems.elementData[visibleItems.head]) && extraBefore.isEmpty() && itemsAfter.isEmpty()) {
                noExtraItems = 1;
            } else {
                noExtraItems = 0;
            }
            // Layout width and height come from the widest item on the cross axis and the content
            // end on the main axis, both clamped to the padded content constraints.
            int layoutWidth = ConstraintsHelper.constrainWidth(isVertical ? maxCrossAxis : currentMainAxisOffset, contentConstraints);
            int layoutHeight = ConstraintsHelper.constrainHeight(isVertical ? currentMainAxisOffset : maxCrossAxis, contentConstraints);
            int mainAxisLayoutSize;
            if (isVertical) {
                mainAxisLayoutSize = layoutHeight;
            } else {
                mainAxisLayoutSize = layoutWidth;
            }
            int fitsInViewport;
            // Content that ends before both the layout size and the viewport fits without
            // scrolling. With available 800, layout 800 and content 500 it fits, and the
            // arrangement then decides the offsets instead of stacking from the scroll offset.
            if (currentMainAxisOffset < Math.min(mainAxisLayoutSize, mainAxisAvailableSize)) {
                fitsInViewport = 1;
            } else {
                fitsInViewport = 0;
            }
            // A fitting list cannot be scrolled, so a non-zero scroll offset at this point is an
            // inconsistent state and measurement stops.
            if (fitsInViewport != 0 && visibleItemsScrollOffset != 0) {
                Checks.throwIllegalState("non-zero itemsScrollOffset");
            }
            int visibleCount = visibleItems.getSize();
            int beforeAndVisible = extraBefore.size() + visibleCount;
            int afterCount = itemsAfter.size();
            ArrayList positionedItems = new ArrayList<>(afterCount + beforeAndVisible);
            if (fitsInViewport != 0) {
                // In the fitting case no extra item may exist, because the arrangement only knows
                // about the visible sizes and would not place the others.
                if (!extraBefore.isEmpty() || !itemsAfter.isEmpty()) {
                    Checks.throwIllegalArgument("no extra items");
                }
                int count = visibleItems.getSize();
                int[] sizes = new int[count];
                for (int k = 0; k < count; k++) {
                    sizes[k] = ((LazyListMeasuredItem) visibleItems.get(k)).size;
                }
                // Offsets are filled by the arrangement for the scroll axis; the horizontal one is
                // given a fixed left-to-right direction, and the cross-axis start is handled
                // through the packed visual offset of the pass.
                int[] offsets = new int[count];
                if (isVertical) {
                    if (verticalArrangement == null) {
                        Checks.throwNullPointer("null verticalArrangement when isVertical == true");
                        Abort.unreachable();
                        return null;
                    }
                    verticalArrangement.arrange(mainAxisLayoutSize, itemFactory, sizes, offsets);
                } else {
                    if (horizontalArrangement == null) {
                        Checks.throwNullPointer("null horizontalArrangement when isVertical == false");
                        Abort.unreachable();
                        return null;
                    }
                    horizontalArrangement.arrange(itemFactory, mainAxisLayoutSize, sizes, LayoutDirection.Ltr, offsets);
                }
                Object emptyRange = IntRange.EMPTY;
                IntProgression indexRange = new IntRange(0, count - 1, 1);
                int last = indexRange.last;
                int step = indexRange.step;
                // Walks indices 0 to count-1 and pairs each arranged offset with its item; with no
                // items the range ends at -1 and nothing is placed.
                if (step > 0 && last >= 0 || step < 0 && last <= 0) {
                    int k = 0;
                    while (true) {
                        int offset = offsets[k];
                        LazyListMeasuredItem item = (LazyListMeasuredItem) visibleItems.get(k);
                        item.position(offset, layoutWidth, layoutHeight);
                        positionedItems.add(item);
                        if (k == last) {
                            break;
                        }
                        k += step;
                    }
                }
            } else {
                // Scrolled case: extra items before are stacked backward from the first visible
                // offset, each taking its own size off the running offset, then visible and
                // trailing items are stacked forward from that same start.
                int beforeItems = extraBefore.size();
                int offset = visibleItemsScrollOffset;
                for (int k = 0; k < beforeItems; k++) {
                    LazyListMeasuredItem item = (LazyListMeasuredItem) extraBefore.get(k);
                    offset -= item.mainAxisSizeWithSpacings;
                    item.position(offset, layoutWidth, layoutHeight);
                    positionedItems.add(item);
                }
                int visibleItemCount = visibleItems.getSize();
                for (int k = 0; k < visibleItemCount; k++) {
                    LazyListMeasuredItem item = (LazyListMeasuredItem) visibleItems.get(k);
                    item.position(visibleItemsScrollOffset, layoutWidth, layoutHeight);
                    positionedItems.add(item);
                    visibleItemsScrollOffset += item.mainAxisSizeWithSpacings;
                }
                int afterItems = itemsAfter.size();
                for (int k = 0; k < afterItems; k++) {
                    LazyListMeasuredItem item = (LazyListMeasuredItem) itemsAfter.get(k);
                    item.position(visibleItemsScrollOffset, layoutWidth, layoutHeight);
                    positionedItems.add(item);
                    visibleItemsScrollOffset += item.mainAxisSizeWithSpacings;
                }
            }
            // The animator receives every positioned item together with the key index map and
            // measure pass, so it can compose items that are disappearing and work out their
            // animation.
            itemAnimator.onMeasured(layoutWidth, layoutHeight, positionedItems, keyIndexMap, measurePass, isLookingAhead, lookaheadActive, firstItemScrollOffset, currentMainAxisOffset);
            if (!isLookingAhead) {
                itemAnimator.minSizeToFitDisappearingItems();
                // Outside lookahead, the animator may have enlarged the minimum size for
                // disappearing items. The layout is reclamped, and if the main-axis size changed,
                // each positioned item learns the new size so end-relative placement stays
                // correct.
                if (!sameConstraints) {
                    int previousMainAxisSize = isVertical ? layoutHeight : layoutWidth;
                    layoutWidth = ConstraintsHelper.constrainWidth(Math.max(layoutWidth, 0), contentConstraints);
                    layoutHeight = ConstraintsHelper.constrainHeight(Math.max(layoutHeight, 0), contentConstraints);
                    int newMainAxisSize;
                    if (isVertical) {
                        newMainAxisSize = layoutHeight;
                    } else {
                        newMainAxisSize = layoutWidth;
                    }
                    if (newMainAxisSize != previousMainAxisSize) {
                        int positionedCount = positionedItems.size();
                        for (int k = 0; k < positionedCount; k++) {
                            ((LazyListMeasuredItem) positionedItems.get(k)).mainAxisLayoutSize = newMainAxisSize;
                        }
                    }
                }
            }
            LazyListMeasuredItem firstVisible = (LazyListMeasuredItem) (visibleItems.isEmpty() ? null : visibleItems.elementData[visibleItems.head]);
            int firstVisibleItemIndex;
            if (firstVisible != null) {
                firstVisibleItemIndex = firstVisible.index;
            } else {
                firstVisibleItemIndex = 0;
            }
            LazyListMeasuredItem lastVisible = (LazyListMeasuredItem) visibleItems.lastOrNull();
            int lastVisibleItemIndex = lastVisible != null ? lastVisible.index : 0;
            passProvider.headerSource.getClass();
            IntArrayList headerIndexes = IntLists.EMPTY;
            int headerCount;
            List stickyItems;
            // Sticky header placement runs only with a placement strategy, at least one positioned
            // item and a non-empty header index list.
            if (stickyItemsPlacement != null && !positionedItems.isEmpty() && (headerCount = headerIndexes.size) != 0) {
                IntArrayList headersToCompose;
                // For a non-empty visible range only one header is composed: the last header index
                // at or before the first visible index. If none qualifies, no header sticks.
                if (lastVisibleItemIndex - firstVisibleItemIndex >= 0 && headerCount != 0) {
                    IntProgression headerRange = RangeUtils.until(0, headerCount);
                    int pos = headerRange.first;
                    int last = headerRange.last;
                    int headerIndex;
                    if (pos <= last) {
                        headerIndex = -1;
                        for (; headerIndexes.get(pos) <= firstVisibleItemIndex; pos++) {
                            headerIndex = headerIndexes.get(pos);
                            if (pos == last) {
                                break;
                            }
                        }
                    } else {
                        headerIndex = -1;
                    }
                    if (headerIndex == -1) {
                        headersToCompose = IntLists.EMPTY;
                    } else {
                        headersToCompose = new IntArrayList(1);
                        headersToCompose.add(headerIndex);
                    }
                } else {
                    headersToCompose = headerIndexes;
                }
                ArrayList stickyList = new ArrayList<>();
                stickyItems = stickyList;
                int positionedCount = positionedItems.size();
                ArrayList headerItems = new ArrayList<>(positionedCount);
                int candidateCount = positionedItems.size();
                // Collects the positioned items whose index is a header index; these are the
                // candidates that can push a stuck header out of the way.
                for (int k = 0; k < candidateCount; k++) {
                    Object candidate = positionedItems.get(k);
                    int candidateIndex = ((LazyListMeasuredItem) candidate).index;
                    int[] content = headerIndexes.content;
                    int size = headerIndexes.size;
                    for (int m = 0; m < size; m++) {
                        if (content[m] == candidateIndex) {
                            headerItems.add(candidate);
                            break;
                        }
                    }
                }
                int[] headerContent = headersToCompose.content;
                int composeCount = headersToCompose.size;
                int headerPos = 0;
                while (headerPos < composeCount) {
                    int headerItemIndex = headerContent[headerPos];
                    int scanCount = positionedItems.size();
                    int scan = 0;
                    int foundAt = 0;
                    while (true) {
                        if (scan >= scanCount) {
                            foundAt = -1;
                            break;
                        }
                        Object candidate = positionedItems.get(scan);
                        scan++;
                        if (((LazyListMeasuredItem) candidate).index == headerItemIndex) {
                            break;
                        }
                        foundAt++;
                    }
                    // A header already on screen is taken out of the positioned list so it is not
                    // drawn twice. One that is not on screen is measured fresh and marked with a
                    // minimum-value offset, meaning it has no position of its own.
                    LazyListMeasuredItem headerItem = foundAt == -1 ? measurePass.getAndMeasure(headerItemIndex, childConstraints) : (LazyListMeasuredItem) positionedItems.remove(foundAt);
                    int headerSize = headerItem.mainAxisSizeWithSpacings;
                    int headerOffset;
                    if (foundAt == -1) {
                        headerOffset = Integer.MIN_VALUE;
                    } else {
                        // The item offset is packed with x in the high 32 bits and y in the low 32
                        // bits, so the main-axis part is the low word for vertical lists and the
                        // high word for horizontal ones.
                        long packedOffset = headerItem.getOffset(0);
                        long mainAxisOffset;
                        if (headerItem.isVertical) {
                            mainAxisOffset = packedOffset & 0xffffffffL;
                        } else {
                            mainAxisOffset = packedOffset >> 32;
                        }
                        headerOffset = (int) mainAxisOffset;
                    }
                    int headerItemCount = headerItems.size();
                    int scanHeaders = 0;
                    Object nextHeader;
                    // The search returns the first header item whose index differs from the stuck
                    // header, and its offset bounds how far down the stuck header may sit.
                    while (true) {
                        if (scanHeaders >= headerItemCount) {
                            nextHeader = null;
                            break;
                        }
                        nextHeader = headerItems.get(scanHeaders);
                        if (((LazyListMeasuredItem) nextHeader).index != headerItemIndex) {
                            break;
                        }
                        scanHeaders++;
                    }
                    LazyListMeasuredItem nextHeaderItem = (LazyListMeasuredItem) nextHeader;
                    int nextHeaderOffset;
                    if (nextHeaderItem != null) {
                        long packedOffset = nextHeaderItem.getOffset(0);
                        long mainAxisOffset;
                        if (nextHeaderItem.isVertical) {
                            mainAxisOffset = packedOffset & 0xffffffffL;
                        } else {
                            mainAxisOffset = packedOffset >> 32;
                        }
                        nextHeaderOffset = (int) mainAxisOffset;
                    } else {
                        nextHeaderOffset = Integer.MIN_VALUE;
                    }
                    int savedOffset;
                    // The header sticks at the viewport start but does not go above its own
                    // position. It also stops a header height above the next header, so it is
                    // pushed off as the next one arrives. Start 0, next header at 40 and height 56
                    // give -16.
                    if (headerOffset == Integer.MIN_VALUE) {
                        savedOffset = viewportStartOffset;
                    } else {
                        savedOffset = viewportStartOffset;
                        viewportStartOffset = Math.max(savedOffset, headerOffset);
                    }
                    if (nextHeaderOffset != Integer.MIN_VALUE) {
                        viewportStartOffset = Math.min(viewportStartOffset, nextHeaderOffset - headerSize);
                    }
                    headerItem.nonScrollableItem = true;
                    headerItem.position(viewportStartOffset, layoutWidth, layoutHeight);
                    stickyList.add(headerItem);
                    headerPos++;
                    // The viewport start is restored after each header so the clamp of one header
                    // does not shift the next.
                    viewportStartOffset = savedOffset;
                }
            } else {
                stickyItems = itemsInfo;
            }
            Integer firstIndexOrNull;
            // In the simple case the index bounds come from the positioned list; otherwise they
            // come from the visible deque, so extra items outside the viewport are excluded from
            // the visible info.
            if (noExtraItems != 0) {
                LazyListMeasuredItem candidate = (LazyListMeasuredItem) ListUtils.firstOrNull(positionedItems);
                if (candidate != null) {
                    firstIndexOrNull = candidate.index;
                } else {
                    firstIndexOrNull = null;
                }
            } else {
                LazyListMeasuredItem candidate = (LazyListMeasuredItem) (visibleItems.isEmpty() ? null : visibleItems.elementData[visibleItems.head]);
                if (candidate != null) {
                    firstIndexOrNull = candidate.index;
                } else {
                    firstIndexOrNull = null;
                }
            }
            Integer lastIndexOrNull;
            if (noExtraItems != 0) {
                LazyListMeasuredItem candidate = (LazyListMeasuredItem) ListUtils.lastOrNull(positionedItems);
                if (candidate != null) {
                    lastIndexOrNull = candidate.index;
                } else {
                    lastIndexOrNull = null;
                }
            } else {
                LazyListMeasuredItem candidate = (LazyListMeasuredItem) visibleItems.lastOrNull();
                if (candidate != null) {
                    lastIndexOrNull = candidate.index;
                } else {
                    lastIndexOrNull = null;
                }
            }
            // Forward scrolling is still possible when items remain after the last one composed or
            // when the composed content extends past the viewport.
            boolean canScrollForward = currentIndex < itemsCount || currentMainAxisOffset > mainAxisAvailableSize;
            CapturingLambda placement = new CapturingLambda(placementScopeInvalidator, positionedItems, stickyItems, isLookingAhead);
            // The reported size adds the padding back and is clamped to the original constraints,
            // not the padded ones; the placement lambda captures the positioned and sticky items
            // to place later.
            MeasureResult measureResult = measureScope.layout(ConstraintsHelper.constrainWidth(layoutWidth + horizontalPadding, constraints),
                    ConstraintsHelper.constrainHeight(layoutHeight + verticalPadding, constraints), emptyMap, placement);
            int firstInfoIndex = firstIndexOrNull != null ? firstIndexOrNull.intValue() : 0;
            int lastInfoIndex = lastIndexOrNull != null ? lastIndexOrNull.intValue() : 0;
            // Visible info lists the sticky items first, then positioned items inside the index
            // bounds, and is sorted by index, so a sticky header ends up in index order alongside
            // the others.
            if (!positionedItems.isEmpty()) {
                ArrayList visibleInfo = new ArrayList<>(stickyItems);
                int positionedCount = positionedItems.size();
                for (int k = 0; k < positionedCount; k++) {
                    LazyListMeasuredItem item = (LazyListMeasuredItem) positionedItems.get(k);
                    int itemIndex = item.index;
                    if (firstInfoIndex <= itemIndex && itemIndex <= lastInfoIndex) {
                        visibleInfo.add(item);
                    }
                }
                CollectionSorts.sortWith(visibleInfo, LazyListUtils.INDEX_COMPARATOR);
                itemsInfo = visibleInfo;
            }
            Orientation orientation = isVertical ? Orientation.Vertical : Orientation.Horizontal;
            long measuredChildConstraints = measurePass.childConstraints;
            resultScope = measureScope;
            result = new LazyListMeasureResult(firstItem, firstItemScrollOffset, canScrollForward, consumed, measureResult,
                    additionalScroll, remeasureNeeded, coroutineScope, itemFactory, measuredChildConstraints, itemsInfo,
                    viewportStartOffset, maxOffset, itemsCount, orientation, afterContentPadding, spaceBetweenItems);
        } else {
            // Empty list: the content takes its minimum constraints, the animator is still told so
            // leftover items can animate out, and the result carries no first item and zero
            // offsets.
            int width = ConstraintsUtils.minWidth(contentConstraints);
            int height = ConstraintsUtils.minHeight(contentConstraints);
            itemAnimator.onMeasured(width, height, new ArrayList<>(), keyIndexMap, measurePass, isLookingAhead, lookaheadActive, 0, 0);
            if (!isLookingAhead) {
                itemAnimator.minSizeToFitDisappearingItems();
                if (!sameConstraints) {
                    width = ConstraintsHelper.constrainWidth(0, contentConstraints);
                    height = ConstraintsHelper.constrainHeight(0, contentConstraints);
                }
            }
            IndexedLambda placement = new IndexedLambda(3);
            MeasureResult measureResult = measureScope.layout(ConstraintsHelper.constrainWidth(width + horizontalPadding, constraints),
                    ConstraintsHelper.constrainHeight(height + verticalPadding, constraints), emptyMap, placement);
            // Even without items the viewport offsets are reported from the paddings, so the state
            // keeps consistent bounds for the empty list.
            int viewportStartOffset = -beforeContentPadding;
            int viewportEndOffset = mainAxisAvailableSize + afterContentPadding;
            Orientation orientation = isVertical ? Orientation.Vertical : Orientation.Horizontal;
            long measuredChildConstraints = measurePass.childConstraints;
            result = new LazyListMeasureResult(null, 0, false, 0.0F, measureResult, 0.0F, false, coroutineScope, itemFactory,
                    measuredChildConstraints, itemsInfo, viewportStartOffset, viewportEndOffset, 0, orientation,
                    afterContentPadding, spaceBetweenItems);
            resultScope = measureScope;
        }
        // The result is applied before being returned; the flag tells the state whether this was a
        // lookahead pass, and it comes from the scope recorded for the branch that ran.
        state.applyMeasureResult(result, resultScope.isLookingAhead(), false);
        return result;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Reads the selector and captured values once; each case casts first and second to what it
        // needs, so a tag paired with the wrong objects fails with a cast error.
        int tag = this.tag;
        Modifier modifier = Modifier.Companion;
        Object emptySentinel = ComposerCompanion.EMPTY;
        int actionIndex = 0;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            // Restart-style cases like this one pass the captured objects to a composable and
            // return Unit; casting the second argument checks that a change-flags value was
            // supplied, and new flags are derived for the call.
            case 0:
                {
                    Modifier boxModifier = (Modifier) first;
                    Function1 content = (Function1) second;
                    ComposeScope composer = (ComposeScope) arg1;
                    ((Integer) arg2).getClass();
                    LazyListIndexer.layoutContent(boxModifier, content, composer, IntUtils.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                {
                    String title = (String) first;
                    Function2 content = (Function2) second;
                    ComposeScope composer = (ComposeScope) arg1;
                    ((Integer) arg2).getClass();
                    SettingsComponents.section(title, content, composer, IntUtils.updateChangedFlags(55));
                    return unit;
                }
            // Observer step, not composable: the first argument is a slot index. Events are
            // queued, cancellations ignored, disposals recorded then disposed, releases recorded
            // then released, and any other value is ignored.
            case 2:
                {
                    Observer observer = (Observer) first;
                    Scope scope = (Scope) second;
                    int slot = (Integer) arg1;
                    if (arg2 instanceof Event) {
                        Event event = (Event) arg2;
                        observer.events.add(event);
                    } else if (!(arg2 instanceof Cancellation)) {
                        if (arg2 instanceof Disposal) {
                            LazyListIndexer.recordAt(scope, slot, arg2);
                            observer.dispose((Disposal) arg2);
                        } else if (arg2 instanceof Release) {
                            LazyListIndexer.recordAt(scope, slot, arg2);
                            ((Release) arg2).release();
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    ContentRenderer renderer = (ContentRenderer) first;
                    RenderSpec spec = (RenderSpec) second;
                    ComposeScope composer = (ComposeScope) arg1;
                    ((Integer) arg2).getClass();
                    renderer.render(spec, composer, IntUtils.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    AnchorContent anchorContent = (AnchorContent) first;
                    AnchorState anchorState = (AnchorState) second;
                    ComposeScope composer = (ComposeScope) arg1;
                    ((Integer) arg2).getClass();
                    anchorContent.render(anchorState, composer, IntUtils.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    TextContextMenuDataProvider provider = (TextContextMenuDataProvider) first;
                    MenuAnchor anchor = (MenuAnchor) second;
                    ComposeScope composeScope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    // Cases reading changed bits this way let the composer skip the body: it runs
                    // when the low two bits are not 2 or when the composer requests it, otherwise
                    // skipToGroupEnd keeps the previous output.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composeScope;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        boolean providerChanged = composer.changed(provider);
                        Object remembered = composer.rememberedValue();
                        // A derived state over the provider's data is remembered and rebuilt only
                        // when the provider changes, so the menu reads fresh data without making a
                        // new state on every recomposition.
                        if (providerChanged || remembered == emptySentinel) {
                            remembered = DerivedStates.derivedOf(new MethodRef(0, provider, TextContextMenuDataProvider.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                    1));
                            composer.updateRememberedValue(remembered);
                        }
                        TextContextMenu.show(anchor, (MenuData) ((State) remembered).getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    MenuAnchor anchor = (MenuAnchor) first;
                    MenuData menuData = (MenuData) second;
                    ComposeScope composer = (ComposeScope) arg1;
                    ((Integer) arg2).getClass();
                    TextContextMenu.show(anchor, menuData, composer, IntUtils.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    Function0 firstAction = (Function0) first;
                    Function0 secondAction = (Function0) second;
                    ComposeScope composer = (ComposeScope) arg1;
                    ((Integer) arg2).getClass();
                    DialogButtons.render(firstAction, secondAction, composer, IntUtils.updateChangedFlags(55));
                    return unit;
                }
            case 8:
                {
                    ItemContentFactory contentFactory = (ItemContentFactory) first;
                    ItemSlot slot = (ItemSlot) second;
                    Object key = slot.key;
                    ComposeScope composeScope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composeScope;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        // Composes one lazy item. The provider is fetched on each run so the
                        // current item set is used, and the stored index is corrected from the key
                        // when it no longer matches.
                        LazyListItemProvider itemProvider = (LazyListItemProvider) contentFactory.itemProvider.get();
                        int index = slot.index;
                        // the stored index may be stale when items moved, look it up by key
                        if (index >= itemProvider.itemsCount() || !itemProvider.getKey(index).equals(key)) {
                            index = itemProvider.keyIndexMap.getIndex(key);
                            if (index != -1) {
                                slot.index = index;
                            }
                        }
                        // Both branches open a replace group with distinct keys, so switching
                        // between missing and present content replaces the group cleanly; the
                        // shared endGroup closes whichever one opened.
                        if (index != -1) {
                            composer.startReplaceGroup(-1664741271);
                            LazyListUtils.itemContent(itemProvider, contentFactory.stateHolder, index, key, composer, 0);
                        } else {
                            composer.startReplaceGroup(-1668376610);
                        }
                        composer.endGroup(false);
                        // The dispose lambda is remembered per slot instance and registered as a
                        // disposable effect keyed on the item key, so cleanup for the slot runs
                        // when the key leaves composition or changes.
                        boolean slotChanged = composer.changedInstance(slot);
                        Object remembered = composer.rememberedValue();
                        if (slotChanged || remembered == emptySentinel) {
                            remembered = new DisposeLambda(10, slot);
                            composer.updateRememberedValue(remembered);
                        }
                        LazyListIndexer.disposableEffect(key, (Function1) remembered, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // The measure path reads first and second as the content factory and layout cache, so
            // instances built with this tag act as the list measure policy.
            case 9:
                return measure(arg1, arg2);
            case 10:
                {
                    ContentSlot contentSlot = (ContentSlot) first;
                    SlotScope slotScope = (SlotScope) second;
                    ComposeScope composeScope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composeScope;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        contentSlot.render(slotScope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    String title = (String) first;
                    Function1 callback = (Function1) second;
                    ComposeScope composer = (ComposeScope) arg1;
                    ((Integer) arg2).getClass();
                    MainNavigation.NavigationRail(title, callback, composer, IntUtils.updateChangedFlags(49));
                    return unit;
                }
            case 12:
                {
                    LauncherSettings settings = (LauncherSettings) first;
                    Context context = (Context) second;
                    ComposeScope composeScope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composeScope;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        // Dropdown options are built from the enumeration entries as id and label
                        // pairs, and the selected value is the stored id, so the dropdown matches
                        // by id.
                        Iterable downloadSources = DownloadSource.getEntries();
                        ArrayList downloadOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(downloadSources, 10));
                        for (DownloadSource source : (Iterable<DownloadSource>) downloadSources) {
                            String id = source.getId();
                            String label = source.getLabel() + " \u00b7 " + source.getDesc();
                            downloadOptions.add(new kotlin.Pair(id, label));
                        }
                        String downloadSource = settings.downloadSource;
                        Object onDownloadSourceChange = composer.rememberedValue();
                        // Change handlers are created once and cached in composition, and none
                        // depends on captured inputs, so nothing else forces them to be rebuilt.
                        if (onDownloadSourceChange == emptySentinel) {
                            onDownloadSourceChange = new IndexedLambda(21);
                            composer.updateRememberedValue(onDownloadSourceChange);
                        }
                        SettingsComponents.dropdown("\u6587\u4ef6\u4e0b\u8f7d\u6e90",
                                "\u6e38\u620f\u6587\u4ef6(jar/\u5e93/\u8d44\u6e90)\u4ece\u54ea\u4e0b", downloadOptions, downloadSource,
                                (Function1) onDownloadSourceChange, composer, 24630, 0);
                        // The custom address field appears only when the custom entry is selected.
                        // Both branches still open a replace group and share one endGroup, so the
                        // group structure stays balanced.
                        if (ScrollEquality.areEqual(settings.downloadSource, DownloadSource.CUSTOM.getId())) {
                            composer.startReplaceGroup(-281606581);
                            String customMirrorUrl = settings.customDownloadBase;
                            Object onMirrorChange = composer.rememberedValue();
                            if (onMirrorChange == emptySentinel) {
                                onMirrorChange = new IndexedLambda(22);
                                composer.updateRememberedValue(onMirrorChange);
                            }
                            SettingsComponents.textField("\u81ea\u5b9a\u4e49\u955c\u50cf\u57fa\u5740", customMirrorUrl,
                                    "\u517c\u5bb9 BMCLAPI \u76ee\u5f55: /maven\u3001/assets\u3001/version",
                                    "https://bmclapi2.bangbang93.com", false, (Function1) onMirrorChange, composer, 200070, 16);
                        } else {
                            composer.startReplaceGroup(-288952465);
                        }
                        composer.endGroup(false);
                        Iterable versionSources = VersionListSource.getEntries();
                        ArrayList versionOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(versionSources, 10));
                        for (VersionListSource source : (Iterable<VersionListSource>) versionSources) {
                            String id = source.getId();
                            String label = source.getLabel();
                            versionOptions.add(new kotlin.Pair(id, label));
                        }
                        String versionListSource = settings.versionListSource;
                        Object onVersionSourceChange = composer.rememberedValue();
                        if (onVersionSourceChange == emptySentinel) {
                            onVersionSourceChange = new IndexedLambda(23);
                            composer.updateRememberedValue(onVersionSourceChange);
                        }
                        SettingsComponents.dropdown("\u7248\u672c\u5217\u8868\u6e90",
                                "\u300c\u539f\u7248\u6e38\u620f\u300d\u91cc\u7684\u7248\u672c\u6e05\u5355\u4ece\u54ea\u53d6",
                                versionOptions, versionListSource, (Function1) onVersionSourceChange, composer, 24630, 0);
                        // Same pattern for the version list source: the custom address field is
                        // composed only for the custom entry, and the other branch opens an empty
                        // replace group.
                        if (ScrollEquality.areEqual(settings.versionListSource, VersionListSource.CUSTOM.getId())) {
                            composer.startReplaceGroup(-280888869);
                            String customManifestUrl = settings.customVersionListUrl;
                            Object onManifestChange = composer.rememberedValue();
                            if (onManifestChange == emptySentinel) {
                                onManifestChange = new IndexedLambda(24);
                                composer.updateRememberedValue(onManifestChange);
                            }
                            SettingsComponents.textField("\u81ea\u5b9a\u4e49\u6e05\u5355\u5730\u5740", customManifestUrl, null,
                                    "https://example.com/version_manifest_v2.json", false, (Function1) onManifestChange, composer, 199686, 20);
                        } else {
                            composer.startReplaceGroup(-288952465);
                        }
                        composer.endGroup(false);
                        // The thread count slider spans 1 to 32 and the speed limit slider 0 to
                        // 8192; each has separate remembered handlers for value change and change
                        // finished.
                        float maxThreads = settings.maxThreads;
                        jj threadsRange = new jj(1.0F, 32.0F);
                        Object onThreadsChange = composer.rememberedValue();
                        if (onThreadsChange == emptySentinel) {
                            onThreadsChange = new IndexedLambda(25);
                            composer.updateRememberedValue(onThreadsChange);
                        }
                        Function1 threadsChange = (Function1) onThreadsChange;
                        Object onThreadsChangeFinished = composer.rememberedValue();
                        if (onThreadsChangeFinished == emptySentinel) {
                            onThreadsChangeFinished = new IndexedLambda(26);
                            composer.updateRememberedValue(onThreadsChangeFinished);
                        }
                        SettingsComponents.slider("\u6700\u5927\u7ebf\u7a0b\u6570", null, maxThreads, threadsRange, 30, threadsChange,
                                (Function1) onThreadsChangeFinished, composer, 1794054, 2);
                        float speedLimit = settings.speedLimitKbps;
                        jj speedRange = new jj(0.0F, 8192.0F);
                        Object onSpeedChange = composer.rememberedValue();
                        if (onSpeedChange == emptySentinel) {
                            onSpeedChange = new IndexedLambda(27);
                            composer.updateRememberedValue(onSpeedChange);
                        }
                        Function1 speedChange = (Function1) onSpeedChange;
                        Object onSpeedChangeFinished = composer.rememberedValue();
                        if (onSpeedChangeFinished == emptySentinel) {
                            onSpeedChangeFinished = new IndexedLambda(28);
                            composer.updateRememberedValue(onSpeedChangeFinished);
                        }
                        SettingsComponents.slider("\u901f\u5ea6\u9650\u5236", null, speedLimit, speedRange, 31, speedChange,
                                (Function1) onSpeedChangeFinished, composer, 1794054, 2);
                        // The folder hint appends the app-private directory from the context, so
                        // the fallback path shown matches what an empty value resolves to.
                        String targetFolder = settings.gameRoot;
                        String folderHint = "\u7559\u7a7a = App \u79c1\u6709\u76ee\u5f55\uff08\u4e0d\u9700\u8981\u5b58\u50a8\u6743\u9650\uff09: "
                                .concat(StoragePaths.privateDir(context));
                        Object onFolderChange = composer.rememberedValue();
                        if (onFolderChange == emptySentinel) {
                            onFolderChange = new IndexedLambda(29);
                            composer.updateRememberedValue(onFolderChange);
                        }
                        SettingsComponents.textField("\u76ee\u6807\u6587\u4ef6\u5939", targetFolder, folderHint, "/storage/emulated/0/CyanLauncher", false,
                                (Function1) onFolderChange, composer, 199686, 16);
                        boolean downloadAssets = settings.downloadAssets;
                        Object onAssetsToggle = composer.rememberedValue();
                        if (onAssetsToggle == emptySentinel) {
                            onAssetsToggle = new SettingsSetter(0);
                            composer.updateRememberedValue(onAssetsToggle);
                        }
                        SettingsComponents.switchRow("\u4e0b\u8f7d\u8d44\u6e90\u6587\u4ef6",
                                "assets/objects \u6709\u4e0a\u4e07\u4e2a\u5c0f\u6587\u4ef6; \u5173\u6389\u53ea\u88c5\u5e93\u548c jar\uff08\u5355\u673a\u73a9\u5fc5\u987b\u5f00\uff09",
                                downloadAssets, (Function1) onAssetsToggle, composer, 3126, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    LauncherSettings settings = (LauncherSettings) first;
                    Set enabledSources = (Set) second;
                    ComposeScope composeScope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composeScope;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        // One switch row per community source, inside a replace group. Each toggle
                        // lambda is rebuilt when the set instance or the source ordinal changes,
                        // so it always edits the current set.
                        composer.startReplaceGroup(-1124890447);
                        for (CommunitySource source : (Iterable<CommunitySource>) CommunitySource.getEntries()) {
                            String label = source.getLabel();
                            String desc = source.getDesc();
                            boolean contains = enabledSources.contains(source);
                            boolean inputsChanged = composer.changedInstance(enabledSources) | composer.changedInt(source.ordinal());
                            Object onToggle = composer.rememberedValue();
                            if (inputsChanged || onToggle == emptySentinel) {
                                onToggle = new ToggleLambda(enabledSources, 13, source);
                                composer.updateRememberedValue(onToggle);
                            }
                            SettingsComponents.switchRow(label, desc, contains, (Function1) onToggle, composer, 0, 0);
                        }
                        composer.endGroup(false);
                        String apiKey = settings.curseForgeKey;
                        Object onApiKeyChange = composer.rememberedValue();
                        if (onApiKeyChange == emptySentinel) {
                            onApiKeyChange = new SettingsSetter(7);
                            composer.updateRememberedValue(onApiKeyChange);
                        }
                        SettingsComponents.textField("CurseForge API Key", apiKey,
                                "CurseForge \u8981\u6c42\u81ea\u5e26 Key; \u4e0d\u586b\u5219\u53ea\u7528 Modrinth",
                                null, false, (Function1) onApiKeyChange, composer, 196998, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    LauncherSettings settings = (LauncherSettings) first;
                    androidx.activity.compose.ManagedActivityResultLauncher imagePicker = (androidx.activity.compose.ManagedActivityResultLauncher) second;
                    ComposeScope composeScope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composeScope;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        // Background type choices are fixed id and label pairs; the stored type id
                        // selects which extra inputs are composed below.
                        List options = ArraysKt.asList(new kotlin.Pair[]{new kotlin.Pair("none", "\u9ed8\u8ba4\uff08\u6e10\u53d8\uff09"),
                                new kotlin.Pair("color", "\u7eaf\u8272"), new kotlin.Pair("local", "\u672c\u5730\u56fe\u7247"),
                                new kotlin.Pair("remote", "\u7f51\u7edc\u56fe\u7247")});
                        String backgroundType = settings.backgroundType;
                        Object onTypeChange = composer.rememberedValue();
                        if (onTypeChange == emptySentinel) {
                            onTypeChange = new BackgroundSetter(13);
                            composer.updateRememberedValue(onTypeChange);
                        }
                        SettingsComponents.dropdown("\u80cc\u666f\u7c7b\u578b", null, options, backgroundType, (Function1) onTypeChange, composer, 24966, 2);
                        String type = settings.backgroundType;
                        // The hash comparisons only narrow the candidates. Each branch still
                        // confirms with equals, and a hash match with a different string falls
                        // through to the empty group.
                        int hashCode = type.hashCode();
                        if (hashCode != -934610874) {
                            if (hashCode != 94842723) {
                                // Local image branch: shows the chosen path or a placeholder when
                                // blank, plus a pick button whose action is rebuilt when the
                                // launcher instance changes. It closes its own group and returns
                                // early.
                                if (hashCode == 103145323 && type.equals("local")) {
                                    composer.startReplaceGroup(2056078547);
                                    String imagePath = settings.backgroundLocalPath;
                                    SettingsComponents.infoRow("\u5df2\u9009\u56fe\u7247", StringEncoder.isBlank(imagePath) ? "\u672a\u9009\u62e9" : imagePath, composer, 6);
                                    boolean pickerChanged = composer.changedInstance(imagePicker);
                                    Object onPick = composer.rememberedValue();
                                    if (pickerChanged || onPick == emptySentinel) {
                                        onPick = new PickImageAction(imagePicker, 0);
                                        composer.updateRememberedValue(onPick);
                                    }
                                    Buttons.textButton((Function0) onPick, LazyListUtils.padding(modifier, 8.0F, 0.0F, 0.0F, 14), false, null, null, null, LazyListUtils.pickImageLabel, composer,
                                            805306416, 508);
                                    composer.endGroup(false);
                                    return unit;
                                }
                            } else if (type.equals("color")) {
                                composer.startReplaceGroup(759053389);
                                String backgroundColor = settings.backgroundColor;
                                Object onColorChange = composer.rememberedValue();
                                if (onColorChange == emptySentinel) {
                                    onColorChange = new BackgroundSetter(14);
                                    composer.updateRememberedValue(onColorChange);
                                }
                                SettingsComponents.textField("\u80cc\u666f\u989c\u8272", backgroundColor, "\u5341\u516d\u8fdb\u5236, \u4f8b\u5982 #0A0F14",
                                        null, false, (Function1) onColorChange, composer, 196998, 24);
                                composer.endGroup(false);
                                return unit;
                            }
                            // Both fallback paths open a replace group with the same key, so
                            // composition treats them as one empty variant.
                            composer.startReplaceGroup(2039966049);
                        } else if (type.equals("remote")) {
                            composer.startReplaceGroup(759072240);
                            String imageUrl = settings.backgroundRemoteUrl;
                            Object onUrlChange = composer.rememberedValue();
                            if (onUrlChange == emptySentinel) {
                                onUrlChange = new BackgroundSetter(15);
                                composer.updateRememberedValue(onUrlChange);
                            }
                            SettingsComponents.textField("\u56fe\u7247\u5730\u5740", imageUrl,
                                    "\u76f4\u94fe, \u9996\u6b21\u52a0\u8f7d\u540e\u4f1a\u7f13\u5b58\u5230\u672c\u5730",
                                    "https://example.com/bg.jpg", false, (Function1) onUrlChange, composer, 200070, 16);
                        } else {
                            composer.startReplaceGroup(2039966049);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Context context = (Context) first;
                    androidx.compose.runtime.MutableState cacheSize = (androidx.compose.runtime.MutableState) second;
                    ComposeScope composeScope = (ComposeScope) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composeScope;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        // Cache panel: the text comes from the captured mutable state, which the
                        // count and clear actions share, so a result written by either shows on
                        // the next recomposition.
                        SettingsComponents.infoRow("\u76ee\u6807\u6587\u4ef6\u5939", StoragePaths.privateDir(context), composer, 6);
                        String cacheText = (String) cacheSize.getValue();
                        SettingsComponents.infoRow("\u7f13\u5b58\u5360\u7528", StringEncoder.isBlank(cacheText) ? "\u70b9\u4e0b\u9762\u7edf\u8ba1" : cacheText, composer,
                                6);
                        androidx.compose.ui.Modifier rowModifier = LazyListUtils.paddingSymmetric(modifier, 14.0F, 6.0F);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayouts.measurePolicy(HolderShimsKt.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = LazyListUtils.materializeModifier(composer, rowModifier);
                        kotlin.jvm.functions.Function0 factory = UiNodes.factory;
                        // Emits a row layout node by hand: it is created on first insertion and
                        // reused afterwards, then the measure policy, locals, key hash and
                        // modifier are set on it. endGroup(true) later closes the node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodes.measurePolicySetter, rowPolicy);
                        NodeUpdater.set(composer, UiNodes.localMapSetter, locals);
                        NodeUpdater.setKeyHash(composer, keyHash, UiNodes.keyHashSetter);
                        NodeUpdater.initialize(composer, UiNodes.initializer);
                        NodeUpdater.set(composer, UiNodes.modifierSetter, materialized);
                        // The count and clear actions are keyed on the context instance and
                        // rebuilt when it changes; both capture the same state holder and differ
                        // only by their mode argument.
                        boolean contextChanged = composer.changedInstance(context);
                        Object onCount = composer.rememberedValue();
                        if (contextChanged || onCount == emptySentinel) {
                            onCount = new CacheAction(context, cacheSize, 0);
                            composer.updateRememberedValue(onCount);
                        }
                        Buttons.textButton((Function0) onCount, null, false, null, null, null, LazyListUtils.countCacheLabel, composer, 805306368, 510);
                        boolean contextChangedAgain = composer.changedInstance(context);
                        Object onClear = composer.rememberedValue();
                        if (contextChangedAgain || onClear == emptySentinel) {
                            onClear = new CacheAction(context, cacheSize, 1);
                            composer.updateRememberedValue(onClear);
                        }
                        Buttons.textButton((Function0) onClear, null, false, null, null, null, LazyListUtils.clearCacheLabel, composer, 805306368, 510);
                        Object onOther = composer.rememberedValue();
                        if (onOther == emptySentinel) {
                            onOther = new SimpleAction(5);
                            composer.updateRememberedValue(onOther);
                        }
                        Buttons.textButton((Function0) onOther, null, false, null, null, null, LazyListUtils.otherCacheActionLabel, composer, 805306374, 510);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    ContentObject drawer = (ContentObject) first;
                    Drawable drawable = (Drawable) second;
                    ComposeScope composer = (ComposeScope) arg1;
                    ((Integer) arg2).getClass();
                    drawer.drawableContent(drawable, composer, IntUtils.updateChangedFlags(49));
                    return unit;
                }
            default:
                {
                    // Context menu builder: the first argument is the menu and the second the
                    // platform context. It collects selection text, maps the selection to display
                    // offsets and adds classification, default and standard items.
                    SelectionState selectionState = (SelectionState) first;
                    CoroutineScope coroutineScope = (CoroutineScope) second;
                    MenuScope menu = (MenuScope) arg1;
                    Context context = (Context) arg2;
                    boolean editable = selectionState.isEditable();
                    AnnotatedText annotatedText = selectionState.annotatedText();
                    TextClassification classification = null;
                    String text;
                    if (annotatedText != null) {
                        text = annotatedText.text;
                    } else {
                        text = null;
                    }
                    SelectionRange selection = selectionState.selection;
                    SelectionRange transformedSelection;
                    // The selection is packed with start in the high 32 bits and end in the low 32
                    // bits. Each end is mapped from original to transformed text through the
                    // offset mapping and repacked.
                    if (selection != null) {
                        long packed = selection.packed;
                        OffsetMapping offsetMapping = selectionState.offsetMapping;
                        long mapped = RangePacking.pack(offsetMapping.originalToTransformed((int) (packed >> 32)), offsetMapping.originalToTransformed((int) (packed & 0xffffffffL)));
                        transformedSelection = new SelectionRange(mapped);
                    } else {
                        transformedSelection = null;
                    }
                    TextClassifierState classifierState = selectionState.classifierState;
                    CapturingLambda addDefaultItems = new CapturingLambda(selectionState, coroutineScope, context, 14);
                    ClassifierConfig defaultConfig = ClassifierDefaults.DEFAULT;
                    // The classification path needs platform API 28 or later, text, a selection
                    // and a classifying state; otherwise only default and standard items are
                    // added.
                    if (Build.VERSION.SDK_INT >= 28 && text != null && transformedSelection != null && classifierState != null && classifierState instanceof ClassifyingState) {
                        ClassifyingState classifying = (ClassifyingState) classifierState;
                        long selectionPacked = transformedSelection.packed;
                        Object menuHost = classifying.menuHost;
                        FlagState pending = classifying.pendingFlag;
                        // A cached classification is used only while the pending flag is set and
                        // its range and text match the current ones. The flag is cleared
                        // afterwards, so each result is used at most once.
                        if (pending.isSet()) {
                            ClassificationResult lastResult = (ClassificationResult) classifying.lastResult.getValue();
                            classification = lastResult != null && SelectionRange.samePacked(selectionPacked, lastResult.range) && ScrollEquality.areEqual(text, lastResult.text) ? lastResult.classification : null;
                            pending.set(null);
                        }
                        if (classification == null) {
                            addDefaultItems.invoke(menu);
                        } else {
                            // A classification with actions adds a primary item for action 0.
                            // Without actions, an item with index -1 is added when there is an
                            // icon or label plus an intent or click listener.
                            if (!classification.getActions().isEmpty()) {
                                ClassificationMenuItem menuItem = new ClassificationMenuItem(menuHost, classification, 0);
                                menu.items.add(menuItem);
                            } else if ((classification.getIcon() != null
                                    || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent()
                                    != null || classification.getOnClickListener() != null)) {
                                ClassificationMenuItem menuItem = new ClassificationMenuItem(menuHost, classification, -1);
                                menu.items.add(menuItem);
                            }
                            addDefaultItems.invoke(menu);
                            List<RemoteAction> actions = classification.getActions();
                            int size = actions.size();
                            // the first action is already shown as the primary item
                            for (; actionIndex < size; actionIndex++) {
                                RemoteAction action = actions.get(actionIndex);
                                if (actionIndex > 0) {
                                    ClassificationMenuItem menuItem = new ClassificationMenuItem(menuHost, classification, actionIndex);
                                    menu.items.add(menuItem);
                                }
                            }
                        }
                        // Standard items come last and receive the transformed selection, so
                        // positions match the displayed text.
                        TextMenuItems.addStandardItems(menu, context, editable, text, transformedSelection.packed);
                    } else {
                        addDefaultItems.invoke(menu);
                        // Without a classification path, standard items are still added whenever
                        // text and a selection exist.
                        if (text != null && transformedSelection != null) {
                            TextMenuItems.addStandardItems(menu, context, editable, text, transformedSelection.packed);
                        }
                    }
                    return unit;
                }
        }
    }
}
