// Stands in for androidx.compose.ui.graphics.drawscope.DrawContext (size, canvas, and the scope that owns it).
package unnamed;

public final class DrawingContext {
    public long sizeBits;
    public CanvasRef canvas;
    public Object parent;

    public long getSizeBits() {
        return sizeBits;
    }

    public CanvasRef canvas() {
        return canvas;
    }
}
