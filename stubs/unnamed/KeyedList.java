// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList.
package unnamed;

/**
 * Unlike the library class, not a List.
 */
public final class KeyedList {
    public final java.util.List items = new java.util.ArrayList();

    public Object get(int index) {
        return items.get(index);
    }
}
