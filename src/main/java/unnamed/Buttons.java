/*
 * Maps a button call onto MaterialButton, passing on only click, modifier, enabled and content.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** material3 Button; shape, colors and border keep their defaults. */
public final class Buttons {
    private Buttons() {
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Bit 2 of defaults means no modifier was given, and bit 4 means enabled was defaulted to
        // true. For example, defaults 6 gives Modifier and true.
        HolderShimsKt.MaterialButton(onClick, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier, (defaults & 4) != 0 || enabled, content, composer, 0);
    }
}
