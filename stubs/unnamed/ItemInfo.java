// Stands in for an androidx.compose.foundation.lazy item-content internal (ItemInfo).
package unnamed;

public class ItemInfo {
}
