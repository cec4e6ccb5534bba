// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList.PinnedItem.
package unnamed;

public final class ItemKeyInfo {
    public Object key;
    public int index;
}
