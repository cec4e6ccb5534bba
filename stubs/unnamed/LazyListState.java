// Stands in for androidx.compose.foundation.lazy.LazyListState (the internals measureLazyList reads and applyMeasureResult).
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public class LazyListState {
    public State remeasureTrigger;
    public ScrollPosition scrollPosition;
    public boolean hasLookaheadOccurred;
    public KeyedList pinnedItems;
    public RequestVector beyondBoundsInfo;
    public ScrollDeltaBetweenPasses scrollDeltaBetweenPasses;
    public float scrollToBeConsumed;
    public ItemAnimator itemAnimator;
    public MutableState placementScopeInvalidator;

    /**
     * Does nothing here; the library applies the result to its scroll position and layout info.
     */
    public void applyMeasureResult(LazyListMeasureResult result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
    }

    /** Stands in for androidx.compose.foundation.lazy.LazyListScrollDeltaBetweenPasses. */
    public static final class ScrollDeltaBetweenPasses {
        public Object deltaAnimation;
    }
}
