// Stands in for the window-insets Modifier.Node base of foundation-layout (x0 is onAttach, y0 onDetach, t the
// current insets, F0 their update).
package unnamed;

public abstract class fd0 {
    public final az1 insets;
    public ja t;

    public fd0(az1 insets) {
        this.insets = insets;
    }

    public void x0() {
    }

    public void y0() {
    }

    public void F0() {
    }
}
