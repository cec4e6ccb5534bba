// Stands in for androidx.compose.ui.unit.IntOffset's equals-impl0.
package unnamed;

public final class PackedOffset {
    private PackedOffset() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
