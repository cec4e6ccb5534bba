// Stands in for androidx.compose.ui.node.LayoutModifierNode (measure and the intrinsics are mangled there).
package unnamed;

public interface MeasuringModifier {
    int maxHeight(CoordinatorBase scope, CoordinatorBase measurable, int width);

    int maxWidth(CoordinatorBase scope, CoordinatorBase measurable, int height);

    int minHeight(CoordinatorBase scope, CoordinatorBase measurable, int width);

    int minWidth(CoordinatorBase scope, CoordinatorBase measurable, int height);

    Object measure(CoordinatorBase scope, CoordinatorBase measurable, long constraints);
}
