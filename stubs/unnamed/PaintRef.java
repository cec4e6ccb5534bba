// Stands in for androidx.compose.ui.graphics.Paint (setColor and setStyle take value classes there).
package unnamed;

public interface PaintRef {
    void setColor(long color);

    void setStrokeWidth(float width);

    void setStyle(int style);
}
