// Stands in for androidx.compose.foundation.lazy.LazyListMeasuredItem.
package unnamed;

public class LazyListMeasuredItem {
    public int index;
    public int size;
    public int crossAxisSize;
    public int mainAxisSizeWithSpacings;
    public int mainAxisLayoutSize;
    public boolean nonScrollableItem;
    public boolean isVertical;

    public void position(int mainAxisOffset, int layoutWidth, int layoutHeight) {
    }

    /**
     * Always zero here, not the placed offset of that placeable.
     */
    public long getOffset(int index) {
        return 0L;
    }
}
