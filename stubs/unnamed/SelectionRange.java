// Stands in for androidx.compose.ui.text.TextRange (value class; the boxed form on the packed long).
package unnamed;

public final class SelectionRange {
    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    public static boolean samePacked(long a, long b) {
        return a == b;
    }
}
