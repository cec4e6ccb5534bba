// Stands in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuDataProvider (Compose foundation 1.8).
package unnamed;

public interface TextContextMenuDataProvider {
    MenuData data();
}
