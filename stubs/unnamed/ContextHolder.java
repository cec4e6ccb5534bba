// Stands in for the draw scope that owns a DrawContext (CanvasDrawScope), as RectDrawer reaches it.
package unnamed;

public final class ContextHolder {
    public Object context;
}
