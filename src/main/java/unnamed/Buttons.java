package unnamed;

import androidx.compose.ui.Modifier;

/** material3 Button, as {@link te#g}, under the holder name the settings bodies call. */
public final class Buttons {
    private Buttons() {
    }

    public static void textButton(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        HolderShimsKt.MaterialButton(onClick, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier, (defaults & 4) != 0 || enabled, content, composer, 0);
    }
}
