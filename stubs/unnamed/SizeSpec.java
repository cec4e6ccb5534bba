// Stands in for androidx.compose.ui.text.style.TextForegroundStyle (internal; alpha, packed color, brush).
package unnamed;

public interface SizeSpec {
    float unspecifiedValue();

    long packedSize();

    androidx.compose.ui.graphics.Brush alignment();
}
