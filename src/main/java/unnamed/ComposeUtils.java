/*
 * Exposes RectangleShape, DisposableEffect with array or single keys, node-update steps handed to
 * NodeUpdater, and a half-open int range, all as static calls for Java callers.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** RectangleShape and DisposableEffect under the names the navigation screens call. */
public final class ComposeUtils {
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    private ComposeUtils() {
    }

    /**
     * The effect is disposed and run again whenever any key changes between compositions. The
     * changed flags are always passed as 0.
     */
    public static void keyedEffect(Object[] keys, Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(keys, effect, composer, 0);
    }

    public static void singleKeyEffect(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void set(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    @SuppressWarnings("unchecked")
    public static void setHash(androidx.compose.runtime.Composer composer, int keyHash, Function2 setter) {
        NodeUpdater.setKeyHash(composer, keyHash, setter);
    }

    public static void applyInit(androidx.compose.runtime.Composer composer, Function1 step) {
        NodeUpdater.initialize(composer, step);
    }

    /** until(start, end), as the lazy list's nearest-range window builds it. */
    public static Object rangeUntil(int start, int end) {
        // The end is excluded: (2, 5) covers 2, 3 and 4, and a start at or above the end gives an
        // empty range.
        return kotlin.ranges.RangesKt.until(start, end);
    }
}
