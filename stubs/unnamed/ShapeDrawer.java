// Stands in for androidx.compose.ui.semantics.SemanticsPropertiesKt (its delegated-property table and the role setter).
package unnamed;

public final class ShapeDrawer {
    public static final PropertyRef[] PROPERTIES = new PropertyRef[32];

    public static void setKind(DrawScope scope, int role) {
        scope.set(StrokeStyles.ROLE, role);
    }
}
