/*
 * Static holder of shared Compose modifiers and defaults, with thin helpers that forward to
 * Compose layout and modifier functions. defaultInsets and defaultSpec are built once in the
 * static block when the class loads.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Modifiers {

    /** fillMaxSize(). */
    public static final Modifier full = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    public static final ValueSpec defaultInsets;
    public static final SpecDefaults defaultSpec;

    public static final Modifiers INSTANCE = new Modifiers();

    static {
        // M is passed unchanged as the last argument to valueSpec.
        int M = 7;
        // Built from two zero floats, a null and M; the result is shared by every reader.
        defaultInsets = NullSafeEquals.valueSpec(
                0.0f,
                0.0f,
                null,
                M);
        defaultSpec = new SpecDefaults();
    }

    /** height(dp). */
    public static Modifier sizeIn(Modifier modifier, float height) {
        return ModifierShims.heightOf(modifier, height);
    }

    /** padding(paddingValues). */
    public static Modifier combine(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    /**
     * Resolves composed modifier elements in the given composer and returns the resulting chain.
     */
    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Appends a modifier whose callback receives the layout coordinates once the element has been
     * placed.
     */
    public static Modifier onPlaced(Modifier modifier, Function1<? super LayoutCoordinates, Unit> onPlaced) {
        return OnPlacedModifierKt.onPlaced(modifier, onPlaced);
    }
}
