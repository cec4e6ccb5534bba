package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** The row arrangement of the navigation bar. */
public final class LayoutUtils {
    public static final Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();

    private LayoutUtils() {
    }
}
