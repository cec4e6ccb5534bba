// Stands in for okhttp3.internal.connection.RealConnection (final) as Exchange.trackFailure reads and counts it.
package unnamed;

import java.io.IOException;

public final class PooledConnection {
    public int refusedStreamCount;
    public boolean noNewExchanges;
    public int routeFailureCount;
    public int successCount;
    public Object http2Connection;
    public Object route;

    public static void recordFailure(Object client, Object failedRoute, IOException failure) {
        throw new UnsupportedOperationException("PooledConnection.recordFailure");
    }
}
