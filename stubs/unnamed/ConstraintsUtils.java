// Stands in for androidx.compose.ui.unit.Constraints (a value class): value is the packed long, the statics its
// getters and equals-impl0.
package unnamed;

public final class ConstraintsUtils {
    public final long value;

    public ConstraintsUtils(long value) {
        this.value = value;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static int minWidth(long constraints) {
        return ConstraintsShims.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return ConstraintsShims.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return ConstraintsShims.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return ConstraintsShims.maxHeight(constraints);
    }
}
