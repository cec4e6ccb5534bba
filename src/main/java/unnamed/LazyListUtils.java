package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.Comparator;

/** Statics R8 merged into one holder; these are the lazy list library's (LazyList measure and item content). */
public final class LazyListUtils {
    /** The lazy list's visible items info order: by item index. */
    public static final Comparator INDEX_COMPARATOR = (a, b) -> Integer.compare(((LazyListMeasuredItem) a).index, ((LazyListMeasuredItem) b).index);

    /** The labels of the background picker and the data section's buttons; the third resets the settings. */
    public static final Object pickImageLabel = Labels.of("\u9009\u62e9\u56fe\u7247");
    public static final Object countCacheLabel = Labels.of("\u7edf\u8ba1\u7f13\u5b58");
    public static final Object clearCacheLabel = Labels.of("\u6e05\u9664\u7f13\u5b58");
    public static final Object otherCacheActionLabel = new ComposeContentLambda(8);

    private LazyListUtils() {
    }

    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, int mask) {
        return HolderShimsKt.paddingOf(modifier, start, top, end);
    }

    public static androidx.compose.ui.Modifier paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierUtils.padding(modifier, horizontal, vertical, 0);
    }

    public static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierUtils.materialize(composer, modifier);
    }

    /** CheckScrollableContainerConstraintsKt.checkScrollableContainerConstraints; the library copy only needs it to compile. */
    public static void checkScrollableContainerConstraints(long constraints, Orientation orientation) {
    }

    /** The lazy layout's item content composable; the library copy only needs it to compile. */
    public static void itemContent(LazyListItemProvider itemProvider, Object stateHolder, int index, Object key, Composer composer, int changed) {
    }
}
