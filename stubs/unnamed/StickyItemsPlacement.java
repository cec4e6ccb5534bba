// Stands in for androidx.compose.foundation.lazy.layout.StickyItemsPlacement (Compose foundation 1.8).
package unnamed;

public interface StickyItemsPlacement {
}
