package unnamed;

/** requireView under its obfuscated holder name. */
public final class mg0 {
    private mg0() {
    }

    /** requireView of a Modifier.Node (the library copies' nodes). */
    public static android.view.View J(Object node) {
        return androidx.compose.ui.node.DelegatableNode_androidKt.requireView((androidx.compose.ui.node.DelegatableNode) node);
    }
}
