// Stands in for androidx.compose.ui.node.LayoutNode as the pointer-event processor hit-tests its root.
package unnamed;

public final class HitTestRoot {
    public void hitTest(long pointerPosition, HitResult hitTestResult, int pointerType, boolean isInLayer) {
        throw new UnsupportedOperationException("HitTestRoot.hitTest");
    }
}
