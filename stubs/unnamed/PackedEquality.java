// Stands in for the equals-impl0 of Compose's packed value classes (IntSize, Constraints).
package unnamed;

public final class PackedEquality {
    private PackedEquality() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
