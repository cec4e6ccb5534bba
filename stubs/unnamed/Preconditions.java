// Stands in for androidx.compose.foundation.internal's requirePrecondition failure.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
