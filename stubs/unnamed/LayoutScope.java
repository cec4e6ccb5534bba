// Stands in for androidx.compose.ui.layout.MeasureScope (roundToPx and layout) as DispatchFunction's measure kinds call it.
package unnamed;

import java.util.Map;

public interface LayoutScope {
    int roundToPx(float dp);

    Object layout(int width, int height, Map alignmentLines, PlaceAction placement);
}
