// Stands in for an unidentified pointer-input handler whose tracker DispatchFunction kind 4 feeds positions.
package unnamed;

public class GestureHandler {
    public Tracker tracker;

    public interface Tracker {
        void add(long position, PointerMarker marker);
    }
}
