// Stands in for the standard text context menu items (cut, copy, paste, select all) of Compose foundation 1.8.
package unnamed;

public final class TextMenuItems {
    private TextMenuItems() {
    }

    public static void addStandardItems(MenuScope menu, android.content.Context context, boolean editable, String text, long selection) {
    }
}
