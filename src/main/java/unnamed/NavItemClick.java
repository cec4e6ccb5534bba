/*
 * Click handler for one navigation bar entry: invoking it passes that entry's route to the shared
 * route callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/** A navigation bar item's click: selects the item's route. */
public final class NavItemClick implements Function0 {
    private final Function1 onRouteSelected;
    private final NavItem item;

    public NavItemClick(Function1 onRouteSelected, int tag, NavItem item) {
        this.onRouteSelected = onRouteSelected;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        // The callback's return value is ignored, and the click always yields Unit.
        onRouteSelected.invoke(item.route);
        return Unit.INSTANCE;
    }
}
