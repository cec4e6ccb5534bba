/*
 * Holds a start-aligned row arrangement and a helper that clips a modifier to its bounds.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

/** The row arrangement of the navigation bar. */
public final class LayoutUtils {
    public static final Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();

    private LayoutUtils() {
    }

    /** clipToBounds(). */
    public static Modifier bounded(Modifier modifier) {
        // Content drawn outside the layout's bounds is cut off.
        return ClipKt.clipToBounds(modifier);
    }
}
