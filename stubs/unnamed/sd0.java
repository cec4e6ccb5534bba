// Stands in for kotlin.ranges.IntRange (an IntProgression of first, last and step).
package unnamed;

public final class sd0 {
    public final int first;
    public final int last;
    public final int step;

    public sd0(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
