// Stands in for a Compose library composable holder (tag 4 restart lambda).
package unnamed;

public class AnchorContent {
    public void render(AnchorState state, ComposeScope composer, int changed) {
    }
}
