// Stands in for a Compose library composable taking two actions (tag 7 restart lambda).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DialogButtons {
    private DialogButtons() {
    }

    public static void render(Function0 first, Function0 second, ComposeScope composer, int changed) {
    }
}
