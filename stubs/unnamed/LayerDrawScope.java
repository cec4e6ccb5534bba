// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope (packed size and its draw context).
package unnamed;

public final class LayerDrawScope {
    public DrawingContext drawingContext;
    public long size;

    public long packedSize() {
        return size;
    }
}
