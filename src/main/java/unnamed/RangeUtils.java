package unnamed;

/** Kotlin's range helpers under the holder name the decompiled classes call. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** coerceIn(value, min, max). */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
