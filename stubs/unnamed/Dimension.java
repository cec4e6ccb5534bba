// Stands in for androidx.compose.ui.unit.Dp (a value class) in its boxed form.
package unnamed;

public final class Dimension {
    public float fraction;
}
