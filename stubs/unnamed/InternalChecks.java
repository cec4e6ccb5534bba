// Stands in for the Compose internal precondition helper that throws IllegalArgumentException.
package unnamed;

public final class InternalChecks {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
