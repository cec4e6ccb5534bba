// Stands in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuData (Compose foundation 1.8).
package unnamed;

public class MenuData {
}
