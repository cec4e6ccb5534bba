// Stands in for foundation's LazyLayout statics the library copies call (findIndexByKey and the item/effect composables).
package unnamed;
import kotlin.jvm.functions.Function1;

public final class LazyListIndexer {
    private LazyListIndexer() {
    }

    /** LazyLayoutItemProviderKt.findIndexByKey. */
    public static int findIndexByKey(int lastKnownIndex, LazyListItemProvider itemProvider, Object key) {
        return lastKnownIndex;
    }

    /** A Box-like layout of content under a modifier. */
    public static void layoutContent(androidx.compose.ui.Modifier modifier, Function1 content, ComposeScope composer, int changed) {
    }

    /** Records a value at a slot of a scope. */
    public static void recordAt(Scope scope, int slot, Object value) {
    }

    /** EffectsKt.DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
    }
}
