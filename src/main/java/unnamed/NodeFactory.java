package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode's constructor as the project row passes it to createNode. */
public interface NodeFactory extends Function0<ComposeUiNode> {
}
