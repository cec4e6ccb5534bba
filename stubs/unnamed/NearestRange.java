// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState (lastIndex and its state).
package unnamed;

public final class NearestRange {
    public int lastIndex;
    public androidx.compose.runtime.MutableState state;
}
