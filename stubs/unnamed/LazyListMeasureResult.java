// Stands in for androidx.compose.foundation.lazy.LazyListMeasureResult.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class LazyListMeasureResult {
    public LazyListMeasureResult(LazyListMeasuredItem firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward,
            float consumedScroll, LayoutResult measureResult, float scrollBackAmount, boolean remeasureNeeded, CoroutineScope coroutineScope,
            MeasuredItemFactory density, long childConstraints, java.util.List visibleItemsInfo, int viewportStartOffset, int viewportEndOffset,
            int totalItemsCount, androidx.compose.foundation.gestures.Orientation orientation, int afterContentPadding, int mainAxisItemSpacing) {
    }
}
