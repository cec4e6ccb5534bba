// Stands in for a Compose library composable holder (tag 3 restart lambda).
package unnamed;

public class ContentRenderer {
    public void render(RenderSpec spec, ComposeScope composer, int changed) {
    }
}
