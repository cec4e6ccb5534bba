// Stands in for androidx.compose.ui.text.TextRangeKt (TextRange(start, end) as its packed value).
package unnamed;

public final class TextRanges {
    private TextRanges() {
    }

    public static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
