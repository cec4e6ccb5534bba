// Stands in for androidx.compose.ui.geometry.Rect (translate by a packed Offset).
package unnamed;

public class Bounds {
    public Bounds translate(long offset) {
        throw new UnsupportedOperationException("Bounds.translate");
    }
}
