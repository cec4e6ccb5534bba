// Stands in for the unidentified library class whose composable render ActionInvoker kind 1 restarts.
package unnamed;

public class LayoutNode {
    public void render(androidx.compose.ui.layout.Measurable measurable, Object owner, Object action, Composer composer, int changed) {
        throw new UnsupportedOperationException("LayoutNode.render");
    }
}
