// Stands in for androidx.compose.foundation.lazy.LazyListMeasureResult.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasureResult;

public class LazyListMeasureResult {
    /**
     * Keeps none of its arguments, where the library's result exposes each one.
     */
    public LazyListMeasureResult(LazyListMeasuredItem firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward,
            float consumedScroll, MeasureResult measureResult, float scrollBackAmount, boolean remeasureNeeded, CoroutineScope coroutineScope,
            MeasuredItemFactory density, long childConstraints, java.util.List visibleItemsInfo, int viewportStartOffset, int viewportEndOffset,
            int totalItemsCount, androidx.compose.foundation.gestures.Orientation orientation, int afterContentPadding, int mainAxisItemSpacing) {
    }
}
