// Stands in for a Compose library composable holder drawing a Drawable (tag 16 restart lambda).
package unnamed;

public class ContentObject {
    public void drawableContent(android.graphics.drawable.Drawable drawable, ComposeScope composer, int changed) {
    }
}
