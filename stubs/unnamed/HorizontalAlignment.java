// Stands in for androidx.compose.foundation.layout.Arrangement.Horizontal (spacing and arrange unmangled).
package unnamed;

public interface HorizontalAlignment {
    float spacing();

    void arrange(MeasuredItemFactory density, int totalSize, int[] sizes, androidx.compose.ui.unit.LayoutDirection layoutDirection, int[] outPositions);
}
