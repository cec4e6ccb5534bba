// Stands in for androidx.compose.ui.Modifier.Node under the name PainterElement uses.
package unnamed;

public class Node extends ElementNode {
}
