// Stands in for an androidx.compose.foundation.lazy item-content internal (one built item).
package unnamed;

public class ItemEntry {
    public ItemEntry(ListLayoutScope scope, ItemInfo info, ItemContext context, ItemPair pair) {
    }
}
