// Stands in for androidx.compose.ui.layout.Placeable (its measured width and height) as the merged lambdas and
// the coordinator copy name it.
package unnamed;

public class PlacedChild {
    public int width;
    public int height;
}
