// Stands in for androidx.compose.ui.input.pointer.PointerInputChange (final; its getters are mangled).
package unnamed;

public final class PointerChange {
    public long id;
    public long position;
    public long previousPosition;
    public boolean pressed;
    public boolean previousPressed;
    public int type;
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }
}
