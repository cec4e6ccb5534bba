// Stands in for androidx.compose.ui.platform.CompositionLocalsKt (LocalDensity, LocalFontFamilyResolver,
// LocalLayoutDirection) under the stand-in types DispatchFunction casts their values to.
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public final class Locals {
    public static final CompositionLocal<ScreenDensity> DENSITY = null;
    public static final CompositionLocal<FontResolver> FONT_RESOLVER = null;
    public static final CompositionLocal<Direction> LAYOUT_DIRECTION = null;

    private Locals() {
    }
}
