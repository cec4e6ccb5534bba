/*
 * Exposes ComposeUiNode's factory, setters and initializer as static constants read from UiNodes.
 * A hand-built row layout can then create a node and set its measure policy, locals, key hash and
 * modifier.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters under the names the project row uses. */
public final class NodeSetters {
    /**
     * Each constant is read once, when this class loads, from what UiNodes holds at that moment.
     */
    public static final Function0<ComposeUiNode> CONSTRUCTOR = UiNodes.factory;
    public static final Function2 SET_MEASURE_POLICY = UiNodes.measurePolicySetter;
    public static final Function2 SET_LOCALS = UiNodes.localMapSetter;
    public static final Function2 SET_KEY_HASH = UiNodes.keyHashSetter;
    public static final Function2 SET_MODIFIER = UiNodes.modifierSetter;
    public static final Function1<ComposeUiNode, Unit> INIT_NODE = UiNodes.initializer;

    private NodeSetters() {
    }
}
