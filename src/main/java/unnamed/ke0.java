package unnamed;

import kotlin.jvm.functions.Function2;

/** A library layout composable under its obfuscated holder name. */
public final class ke0 {
    private ke0() {
    }

    /**
     * Stand-in for the library layout composable (modifier, measure policy, content) whose restart
     * lambda is ComposeLambda2 tag 3; no code of the app builds that tag.
     */
    public static void f(androidx.compose.ui.Modifier modifier, wp1 policy, Function2 content, androidx.compose.runtime.Composer composer, int changed) {
    }
}
