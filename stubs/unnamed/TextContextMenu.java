// Stands in for the Compose foundation 1.8 text context menu composable.
package unnamed;

public final class TextContextMenu {
    private TextContextMenu() {
    }

    public static void show(MenuAnchor anchor, MenuData data, ComposeScope composer, int changed) {
    }
}
