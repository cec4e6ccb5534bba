// Stands in for androidx.compose.foundation.lazy.LazyListScrollPosition.
package unnamed;

public final class ScrollPosition {
    public Object index;
    public Object lastKnownFirstItemKey;
    public Object nearestRangeState;
    public Object scrollOffset;
}
