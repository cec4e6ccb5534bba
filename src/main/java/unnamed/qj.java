package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** A library modifier function under its obfuscated holder name. */
public final class qj {
    private qj() {
    }

    /**
     * Stand-in for the library modifier taking a callback that ComposeLambda2 tag 0 (a library
     * Box, built by no code of the app) adds; the modifier is returned as is.
     */
    public static Modifier E(Modifier modifier, Function1 callback) {
        return modifier;
    }
}
