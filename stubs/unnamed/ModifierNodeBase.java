// Stands in for androidx.compose.ui.Modifier.Node (node is its own node, kindSet its kinds).
package unnamed;

public class ModifierNodeBase {
    public ModifierNodeBase node = this;
    public int kindSet;
}
