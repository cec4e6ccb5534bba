// Stands in for androidx.compose.ui.node.LookaheadCapablePlaceable (isPlacingForAlignment).
package unnamed;

public abstract class PlaceableBase extends PlacedChild {
    public boolean isPlacingForAlignment;
}
