// Stands in for androidx.compose.ui.node.LayoutNodeKt (requireOwner).
package unnamed;

public final class Owners {
    private Owners() {
    }

    public static Object requireOwner(LayoutNodeRef node) {
        // Always throws here, even for an attached node.
        throw new UnsupportedOperationException("Owners.requireOwner");
    }
}
