// Stands in for androidx.compose.ui.geometry.Offset's equals-impl0.
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
