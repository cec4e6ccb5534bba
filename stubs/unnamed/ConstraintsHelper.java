// Stands in for androidx.compose.ui.unit.ConstraintsKt (offset, constrainWidth, constrainHeight on the packed long).
package unnamed;

public final class ConstraintsHelper {
    private ConstraintsHelper() {
    }

    public static long offset(int horizontal, int vertical, long constraints) {
        return constraints;
    }

    public static int constrainWidth(int width, long constraints) {
        return width;
    }

    public static int constrainHeight(int height, long constraints) {
        return height;
    }
}
