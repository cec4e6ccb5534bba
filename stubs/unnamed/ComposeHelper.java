// Stands in for the unidentified holder of the composable that ActionInvoker kind 0 restarts.
package unnamed;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static void render(PaintContext context, Object modifier, ComposeCallback content, LayoutNode node, Composer composer, int changed) {
        throw new UnsupportedOperationException("ComposeHelper.render");
    }
}
