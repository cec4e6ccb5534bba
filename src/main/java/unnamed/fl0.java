package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * {@link NodeUpdater} under its obfuscated holder name: B = set, s = set the key hash, x = initialize.
 * LocalHolder (a library copy) extends it.
 */
public class fl0 {
    protected fl0() {
    }

    public static <V> void B(androidx.compose.runtime.Composer composer, Function2<ComposeUiNode, V, Unit> setter, V value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static void s(androidx.compose.runtime.Composer composer, int keyHash, Function2<ComposeUiNode, Integer, Unit> setter) {
        NodeUpdater.setKeyHash(composer, keyHash, setter);
    }

    public static void x(androidx.compose.runtime.Composer composer, Function1<ComposeUiNode, Unit> step) {
        NodeUpdater.initialize(composer, step);
    }
}
