// Stands in for kotlin.ranges.IntRange (final in kotlin; an IntProgression of first, last and step).
package unnamed;

public class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
