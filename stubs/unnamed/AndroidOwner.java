// Stands in for androidx.compose.ui.platform.AndroidComposeView (showLayoutBounds).
package unnamed;

public class AndroidOwner {
    public boolean showLayoutBounds;

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }
}
