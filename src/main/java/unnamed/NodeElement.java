/*
 * Modifier element carrying two callbacks into a FunctionNode. create builds a new node holding
 * both, and update copies them onto an existing node. Equality compares the callbacks by
 * reference, so a freshly created lambda counts as a change even when it behaves the same.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

final class NodeElement extends ModifierNodeElement {
    public final Function1 leadingFn;
    public final Function1 trailingFn;

    public NodeElement(Function1 lf, Function1 tf) {
        this.leadingFn = lf;
        this.trailingFn = tf;
    }

    /**
     * Called to make a node; later changes reach it through update rather than a new create.
     */
    @Override
    public ElementNode create() {
        FunctionNode node = new FunctionNode();
        node.leading = this.leadingFn;
        node.trailing = this.trailingFn;
        return node;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeElement)) {
            return false;
        }
        NodeElement r = (NodeElement) other;
        Function1 otherLeading = r.leadingFn;

        // Reference comparison, not equals, decides whether the element changed.
        return this.leadingFn == otherLeading && this.trailingFn == r.trailingFn;
    }

    @Override
    public void update(ElementNode node) {
        // Assumes the node was made by create; any other node type throws ClassCastException.
        FunctionNode target = (FunctionNode) node;
        target.leading = this.leadingFn;
        target.trailing = this.trailingFn;
    }

    @Override
    public int hashCode() {
        Function1 first = this.leadingFn;
        // Null callbacks hash as 0; e.g. both null gives 0*31 + 0 = 0.
        int h1 = first != null ? first.hashCode() : 0;
        h1 *= 31;
        Function1 second = this.trailingFn;
        return h1 + (second != null ? second.hashCode() : 0);
    }

}
