// Stands in for the Modifier.Node that PainterElement creates (a brush and an alpha).
package unnamed;

public final class PainterNode extends Node {
    public androidx.compose.ui.graphics.Brush brush;
    public float alpha;
}
