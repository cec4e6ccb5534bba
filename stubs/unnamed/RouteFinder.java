// Stands in for okhttp3.internal.connection.ExchangeFinder (trackFailure).
package unnamed;

import java.io.IOException;

public final class RouteFinder {
    /**
     * Throws; OkHttp's version records the failure.
     */
    public void trackFailure(IOException error) {
        throw new UnsupportedOperationException("RouteFinder.trackFailure");
    }
}
