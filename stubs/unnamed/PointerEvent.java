// Stands in for androidx.compose.ui.input.pointer.PointerInputChange (its position) as DispatchFunction kind 4 reads it.
package unnamed;

public class PointerEvent {
    public long position;
}
