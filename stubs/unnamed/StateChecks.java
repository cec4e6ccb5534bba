// Stands in for androidx.compose.foundation.internal's checkPrecondition failure helper.
package unnamed;

public class StateChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
