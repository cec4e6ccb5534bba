// Stands in for androidx.compose.ui.unit.Dp's equals-impl0.
package unnamed;

public final class DpMath {
    private DpMath() {
    }

    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
