// Stands in for androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope (Compose foundation 1.8; its items).
package unnamed;

public class MenuScope {
    public final java.util.List items = new java.util.ArrayList();
}
