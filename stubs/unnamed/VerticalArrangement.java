// Stands in for androidx.compose.foundation.layout.Arrangement.Vertical (spacing and arrange unmangled).
package unnamed;

public interface VerticalArrangement {
    float spacing();

    void arrange(int totalSize, MeasuredItemFactory density, int[] sizes, int[] outPositions);
}
