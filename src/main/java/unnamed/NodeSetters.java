package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters under the names the project row uses. */
public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = () -> UiNodes.factory.invoke();
    public static final SharedLambda SET_MEASURE_POLICY = setter(UiNodes.measurePolicySetter);
    public static final SharedLambda SET_LOCALS = setter(UiNodes.localMapSetter);
    public static final SharedLambda SET_KEY_HASH = setter(UiNodes.keyHashSetter);
    public static final SharedLambda SET_MODIFIER = setter(UiNodes.modifierSetter);
    public static final NodeInit INIT_NODE = node -> UiNodes.initializer.invoke(node);

    private NodeSetters() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static SharedLambda setter(Function2 real) {
        return (node, value) -> (Unit) real.invoke(node, value);
    }
}
