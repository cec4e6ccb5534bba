// Stands in for androidx.compose.ui.unit.Constraints (a value class): the boxed form and its packed getters and copy.
package unnamed;

public final class SizeLimits {
    public final long packed;

    public SizeLimits(long packed) {
        this.packed = packed;
    }

    public static int minWidth(long packed) {
        return ConstraintsShims.minWidth(packed);
    }

    public static int maxWidth(long packed) {
        return ConstraintsShims.maxWidth(packed);
    }

    public static int minHeight(long packed) {
        return ConstraintsShims.minHeight(packed);
    }

    public static int maxHeight(long packed) {
        return ConstraintsShims.maxHeight(packed);
    }

    public static long copyWith(long packed, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        throw new UnsupportedOperationException("SizeLimits.copyWith");
    }
}
