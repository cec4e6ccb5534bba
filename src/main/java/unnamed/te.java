package unnamed;

import androidx.compose.ui.Modifier;

/** material3 Button under its obfuscated holder name; shape, colors and border keep their defaults. */
public final class te {
    private te() {
    }

    public static void g(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        HolderShimsKt.MaterialButton(onClick, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier, (defaults & 4) != 0 || enabled, content, composer, 0);
    }

    /** rememberComposableLambda ({@link ComposableLambdas#composableLambda}). */
    public static Object D(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
