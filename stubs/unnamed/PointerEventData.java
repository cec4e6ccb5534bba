// Stands in for androidx.compose.ui.input.pointer.PointerInputEvent / InternalPointerEvent (its changes).
package unnamed;

public final class PointerEventData {
    public Object changes;
}
