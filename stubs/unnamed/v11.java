// Stands in for androidx.compose.ui.layout.Placeable.PlacementScope (a is Ruler.current, b density, d
// parentLayoutDirection, e parentWidth, k fontScale).
package unnamed;

public abstract class v11 {
    public float a(t80 ruler) {
        return Float.NaN;
    }

    public abstract float b();

    public abstract ai0 d();

    public abstract int e();

    public abstract float k();
}
