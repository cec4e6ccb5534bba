// Stands in for androidx.compose.ui.text.TextRangeKt.TextRange(start, end) (packs start high, end low).
package unnamed;

public final class RangePacking {
    private RangePacking() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
