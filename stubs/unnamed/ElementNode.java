// Stands in for androidx.compose.ui.Modifier.Node under the names the decompiled node elements use.
package unnamed;

public class ElementNode {
}
