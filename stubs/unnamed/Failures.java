// Stands in for the R8-outlined throw helpers of the library copies (IllegalStateException, UnsupportedOperationException).
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
