// Stands in for an androidx.compose.foundation.lazy item-content internal (ItemContext).
package unnamed;

public class ItemContext {
}
