package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/**
 * composableLambda (from {@link ComposableLambdas}) and the scroll calls of the settings pages:
 * {@code verticalScroll(rememberScrollState())}.
 */
public final class ComposeRuntime extends ComposableLambdas {
    private ComposeRuntime() {
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** rememberScrollState() with its default initial value 0. */
    public static ScrollState currentLocal(androidx.compose.runtime.Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
