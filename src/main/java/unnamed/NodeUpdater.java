package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Compose's Updater steps for a node being emitted: set a value when it is new or changed. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static <V> void set(androidx.compose.runtime.Composer composer, Function2<ComposeUiNode, V, Unit> setter, V value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void setKeyHash(androidx.compose.runtime.Composer composer, int keyHash, Function2<ComposeUiNode, Integer, Unit> setter) {
        set(composer, setter, keyHash);
    }

    /** Applies the step on every composition (Updater.reconcile). */
    public static void initialize(androidx.compose.runtime.Composer composer, Function1<ComposeUiNode, Unit> step) {
        composer.apply(Unit.INSTANCE, (ComposeUiNode node, Unit unit) -> step.invoke(node));
    }
}
