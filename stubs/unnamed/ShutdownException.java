// Stands in for okhttp3.internal.connection.ConnectionShutdownException (final).
package unnamed;

import java.io.IOException;

public class ShutdownException extends IOException {
}
