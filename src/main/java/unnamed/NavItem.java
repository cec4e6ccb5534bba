package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** One entry of the navigation bar: its route, label and icon. */
public final class NavItem {
    public final String route;
    public final String label;
    public final ImageVector icon;

    public NavItem(String route, String label, ImageVector icon) {
        this.route = route;
        this.label = label;
        this.icon = icon;
    }
}
