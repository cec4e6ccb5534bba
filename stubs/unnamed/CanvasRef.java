// Stands in for androidx.compose.ui.graphics.Canvas (clipRect and drawRect take value-class arguments there).
package unnamed;

public interface CanvasRef {
    void save();

    void restore();

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void drawRect(float left, float top, float right, float bottom, PaintRef paint);
}
