/*
 * Function3 that renders the launcher defaults with the interaction source, navigator and enabled
 * flag captured at construction.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class LauncherContent implements Function3 {
    public final MutableInteractionSource state;
    public final NavigatorState navigator;
    public final boolean enabled;

    public LauncherContent(
            MutableInteractionSource state,
            NavigatorState navigator,
            boolean enabled
    ) {
        this.state = state;
        this.navigator = navigator;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Only p2, the composer, is used; p1 and p3 are ignored and the result is always Unit.
        LauncherDefaults.INSTANCE.render(this.state, null, this.navigator, this.enabled, 0L, (ComposeContext) p2, 196608);
        return Unit.INSTANCE;
    }
}
