// Stands in for an androidx.compose.foundation.lazy item-content internal (metrics and info).
package unnamed;

public class ItemPair {
    public ItemPair(ItemMetrics metrics, ItemInfo info) {
    }
}
