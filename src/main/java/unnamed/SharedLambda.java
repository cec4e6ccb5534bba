package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** One of ComposeUiNode's property setters, as the project row hands them to the updater. */
public interface SharedLambda extends Function2<ComposeUiNode, Object, Unit> {
}
