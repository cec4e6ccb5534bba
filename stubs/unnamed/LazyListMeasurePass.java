// Stands in for androidx.compose.foundation.lazy.LazyListMeasuredItemProvider.
package unnamed;

import androidx.compose.ui.Alignment;

public class LazyListMeasurePass {
    public final LazyListItemProvider itemProvider;
    public final long childConstraints;

    public LazyListMeasurePass(long constraints, boolean isVertical, LazyListItemProvider itemProvider, MeasuredItemFactory measureScope,
            int itemsCount, int spaceBetweenItems, Alignment.Horizontal horizontalAlignment, Alignment.Vertical verticalAlignment,
            int beforeContentPadding, int afterContentPadding, long visualOffset, LazyListState state) {
        this.itemProvider = itemProvider;
        this.childConstraints = constraints;
    }

    /**
     * Measures nothing here: it returns a blank item, where the library composes and measures that
     * index.
     */
    public LazyListMeasuredItem getAndMeasure(int index, long constraints) {
        return new LazyListMeasuredItem();
    }
}
