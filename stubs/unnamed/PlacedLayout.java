// Stands in for androidx.compose.ui.layout.LayoutCoordinates as the bring-into-view code passes it.
package unnamed;

public class PlacedLayout {
}
