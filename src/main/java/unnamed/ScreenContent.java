package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The main screen's content: the selected route's screen above the navigation bar. */
public final class ScreenContent implements Function2 {
    private final MutableState selectedRoute;

    public ScreenContent(MutableState selectedRoute, int tag) {
        this.selectedRoute = selectedRoute;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ScreensKt.ScreenBody(selectedRoute, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
