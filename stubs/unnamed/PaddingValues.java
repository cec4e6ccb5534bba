// Stands in for androidx.compose.foundation.layout.PaddingValues (calculateLeftPadding/RightPadding unmangled, top and bottom as dp floats).
package unnamed;

public class PaddingValues {
    public float top;
    public float bottom;

    public float calculateLeft(androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return 0.0F;
    }

    public float calculateRight(androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return 0.0F;
    }
}
