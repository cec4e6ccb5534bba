// Stands in for androidx.compose.ui.unit.IntSize's packed-value equality.
package unnamed;

public class SizeMath {
    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
