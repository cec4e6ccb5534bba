// Stands in for androidx.compose.ui.geometry.Rect (its edges, and translate by a packed Offset).
package unnamed;

public class Bounds {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public Bounds() {
    }

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Bounds translate(long offset) {
        throw new UnsupportedOperationException("Bounds.translate");
    }
}
