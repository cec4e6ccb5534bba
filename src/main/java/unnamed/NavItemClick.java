package unnamed;

import kotlin.Unit;

/** A navigation bar item's click: selects the item's route. */
public final class NavItemClick implements ClickAction {
    private final ValueFunction onRouteSelected;
    private final NavItem item;

    public NavItemClick(ValueFunction onRouteSelected, int tag, NavItem item) {
        this.onRouteSelected = onRouteSelected;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        onRouteSelected.invoke(item.route);
        return Unit.INSTANCE;
    }
}
