// Stands in for androidx.compose.material3.SliderDefaults (render is Thumb).
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class LauncherDefaults {
    public static final LauncherDefaults INSTANCE = new LauncherDefaults();

    private LauncherDefaults() {
    }

    public void render(MutableInteractionSource interactionSource, Object modifier, NavigatorState state, boolean enabled, long thumbSize,
            ComposeContext composer, int changed) {
        // Always throws here, where the library's Thumb draws the slider thumb.
        throw new UnsupportedOperationException("LauncherDefaults.render");
    }
}
