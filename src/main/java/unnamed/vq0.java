package unnamed;

import androidx.compose.ui.Modifier;

/** The empty {@code Modifier} under its obfuscated holder name. */
public final class vq0 {
    public static final Modifier a = Modifier.Companion;

    private vq0() {
    }
}
