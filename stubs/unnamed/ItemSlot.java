// Stands in for the cached item content of androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory (its key and last index).
package unnamed;

public class ItemSlot {
    public Object key;
    public int index;
}
