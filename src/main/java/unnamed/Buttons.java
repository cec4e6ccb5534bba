package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** material3 Button, as {@link te#g}, under the holder name the settings bodies call. */
public final class Buttons {
    private Buttons() {
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        te.g(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }
}
