// Stands in for an androidx.compose.foundation.lazy item-content internal (ItemMetrics).
package unnamed;

public class ItemMetrics {
}
