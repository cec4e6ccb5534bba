// Stands in for an unidentified library constant that DispatchFunction kind 4 passes with each position.
package unnamed;

public final class PointerMarker {
    public static final PointerMarker DEFAULT = new PointerMarker();

    private PointerMarker() {
    }
}
