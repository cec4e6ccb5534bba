package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** {@code ComposeUiNode.Companion} under its obfuscated holder name. */
public final class dn {
    public static final ComposeUiNode.Companion b = ComposeUiNode.Companion;

    private dn() {
    }
}
