/*
 * A stateless singleton function that tells whether the given resources are in night mode.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** SystemBarStyle.auto's default dark-mode check: the configuration's night mode. */
public final class DarkThemeCheck implements Function1<Resources, Boolean> {
    public static final DarkThemeCheck isDarkTheme = new DarkThemeCheck();

    private DarkThemeCheck() {
    }

    @Override
    public Boolean invoke(Resources resources) {
        // The mask keeps only the night bits of uiMode, so the type bits are ignored, and both
        // UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED give false.
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
