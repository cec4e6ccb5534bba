/*
 * Holds two scrim colors as ARGB ints from Color.argb; the private constructor blocks instances.
 */
package unnamed;

import android.graphics.Color;

/** androidx activity's default navigation bar scrims. */
public final class SystemBarStyles {
    public static final int lightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private SystemBarStyles() {
    }
}
