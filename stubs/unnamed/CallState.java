// Stands in for okhttp3.internal.connection.RealCall (final): messageDone, canceled (named forWebSocket here)
// and its client.
package unnamed;

import java.io.IOException;

public final class CallState {
    public boolean forWebSocket;
    public Object client;

    public IOException messageDone(Exchange exchange, boolean requestDone, boolean responseDone, IOException error) {
        throw new UnsupportedOperationException("CallState.messageDone");
    }
}
