// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope / ui.layout.MeasureScope as measureLazyList calls it (roundToPx and layout unmangled).
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

public interface MeasureScope extends LookaheadScopeRef {
    int roundToPx(float value);

    androidx.compose.ui.unit.LayoutDirection getLayoutDirection();

    MeasureResult layout(int width, int height, EmptyItemMap alignmentLines, Object placementBlock);
}
