// Stands in for androidx.compose.ui.unit.IntSize (a value class): the boxed form and equals-impl0.
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
