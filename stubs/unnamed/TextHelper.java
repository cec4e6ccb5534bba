// Stands in for the unidentified holder of the composable that ActionInvoker kind 2 restarts.
package unnamed;

public final class TextHelper {
    private TextHelper() {
    }

    public static void render(TextContext context, androidx.compose.foundation.layout.RowScope scope, Placeable placeable,
            androidx.compose.runtime.Applier applier, Composer composer, int changed) {
        throw new UnsupportedOperationException("TextHelper.render");
    }
}
