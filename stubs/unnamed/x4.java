// Stands in for androidx.compose.ui.platform.AndroidComposeView as the outer placement scope reads it (density,
// layout direction, and the root node's width through its layout delegate).
package unnamed;

public abstract class x4 {
    public abstract DensityRef getDensity();

    public abstract ai0 getLayoutDirection_2();

    public abstract RootNode getRoot();

    /** androidx.compose.ui.unit.Density (b density, k fontScale). */
    public interface DensityRef {
        float b();

        float k();
    }

    /** The root LayoutNode; J is its layout delegate. */
    public static final class RootNode {
        public LayoutDelegate J;
    }

    /** LayoutNodeLayoutDelegate; p is its measure-pass delegate. */
    public static final class LayoutDelegate {
        public PassDelegate p;
    }

    /** MeasurePassDelegate; d is its width. */
    public static final class PassDelegate {
        public int d;
    }
}
