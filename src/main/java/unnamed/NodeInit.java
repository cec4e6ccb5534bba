package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The step applied to a node on every composition. */
public interface NodeInit extends Function1<ComposeUiNode, Unit> {
}
