/*
 * Carries an hk0 prefetch state into ft1 nodes: e makes a new node holding it and f writes it onto
 * an existing node, while equality and hashing use only that state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class TraversablePrefetchStateElement extends cr0 {
    public final hk0 prefetchState;

    public TraversablePrefetchStateElement(hk0 prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final xq0 e() {
        ft1 node = new ft1();
        node.r = this.prefetchState;
        return node;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TraversablePrefetchStateElement) && Intrinsics.areEqual(this.prefetchState, ((TraversablePrefetchStateElement) obj).prefetchState);
        }
        return true;
    }

    /**
     * A node of any type other than ft1 throws ClassCastException.
     */
    @Override
    public final void f(xq0 node) {
        ((ft1) node).r = this.prefetchState;
    }

    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
    }
}
