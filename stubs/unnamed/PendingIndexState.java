// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState.
package unnamed;

/**
 * Not a State here, unlike the library class.
 */
public final class PendingIndexState {
    public int lastIndex;
    public androidx.compose.runtime.MutableState range;
}
