package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme colors' composition local ({@link AppLocals#LocalTextContext}) under its obfuscated holder name. */
public final class ck {
    public static final ProvidableCompositionLocal<TextContext> a = AppLocals.LocalTextContext;

    private ck() {
    }
}
