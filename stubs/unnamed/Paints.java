// Stands in for androidx.compose.ui.graphics.AndroidPaint_androidKt (Paint()).
package unnamed;

public final class Paints {
    private Paints() {
    }

    public static PaintRef create() {
        throw new UnsupportedOperationException("Paints.create");
    }
}
