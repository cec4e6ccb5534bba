// Stands in for androidx.compose.ui.node.LookaheadCapablePlaceable (n isPlacedUnderMotionFrameOfReference, p its
// ruler values, B0 parent, q0 findAncestorRulerDefiner's record, z0 layoutNode, x0 coordinates, b density, j0
// width, k fontScale).
package unnamed;

public abstract class no0 {
    public boolean n;
    public y91 p;

    public abstract no0 B0();

    public abstract void q0(Object placeable, t80 ruler);

    public abstract Object z0();

    public abstract zh0 x0();

    public abstract float b();

    public abstract ai0 getLayoutDirection();

    public abstract int j0();

    public abstract float k();
}
