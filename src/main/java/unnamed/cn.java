package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The {@link UiNodes} factory and node update steps under their obfuscated holder name. */
public final class cn {
    public static final Function0<ComposeUiNode> b = UiNodes.factory;
    public static final Function2<ComposeUiNode, Modifier, Unit> c = UiNodes.modifierSetter;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> d = UiNodes.localMapSetter;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> e = UiNodes.measurePolicySetter;
    public static final Function2<ComposeUiNode, Integer, Unit> f = UiNodes.keyHashSetter;
    public static final Function1<ComposeUiNode, Unit> g = UiNodes.initializer;

    private cn() {
    }
}
