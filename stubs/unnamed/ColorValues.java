// Stands in for the constants the coordinator's debug paint reads (Color.Blue packed; the mode it reads first).
package unnamed;

public final class ColorValues {
    public static int DEFAULT_MODE;
    public static final long BOUNDS_COLOR = 0xFF0000FF00000000L;

    private ColorValues() {
    }
}
