// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator.
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;

public class ItemAnimator {
    /**
     * Does nothing here, where the library's onMeasured tracks the items and starts their
     * animations.
     */
    public void onMeasured(int layoutWidth, int layoutHeight, java.util.List positionedItems, LazyLayoutKeyIndexMap keyIndexMap,
            LazyListMeasurePass itemProvider, boolean isLookingAhead, boolean hasLookaheadOccurred, int firstItemScrollOffset,
            int mainAxisOffset) {
    }

    public void minSizeToFitDisappearingItems() {
    }
}
