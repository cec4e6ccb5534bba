package unnamed;

/** Kotlin's range helpers under the holder name the decompiled classes call. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** coerceIn(value, min, max). */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** until(start, end): the range from start up to but not including end. */
    public static IntRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? IntRange.EMPTY : new IntRange(start, end - 1, 1);
    }
}
