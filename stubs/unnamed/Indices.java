// Stands in for androidx.compose.ui.text.TextRange's packed helpers (the unset marker and min).
package unnamed;

public final class Indices {
    public static int NOT_SET;

    private Indices() {
    }

    public static int fromConstraints(long range) {
        return Math.min((int) (range >> 32), (int) (range & 0xFFFFFFFFL));
    }
}
