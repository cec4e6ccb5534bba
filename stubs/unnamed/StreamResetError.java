// Stands in for okhttp3.internal.http2.StreamResetException (final) and its error code.
package unnamed;

import java.io.IOException;

public class StreamResetError extends IOException {
    public final StreamError errorCode;

    public StreamResetError(StreamError errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
