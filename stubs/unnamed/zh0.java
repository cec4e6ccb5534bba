// Stands in for androidx.compose.ui.layout.LayoutCoordinates (Q is size, u localPositionOf; both mangled there).
package unnamed;

public interface zh0 {
    long Q();

    long u(zh0 source, long relativeToSource);
}
