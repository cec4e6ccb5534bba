// Stands in for androidx.compose.ui.node.ModifierNodeElement (create and update, under the node names of
// NodeElement and PainterElement).
package unnamed;

public abstract class ModifierNodeElement {
    public abstract ElementNode create();

    public void update(ElementNode node) {
        throw new UnsupportedOperationException("ModifierNodeElement.update");
    }

    public void update(Node node) {
        update((ElementNode) node);
    }
}
