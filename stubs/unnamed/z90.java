// Stands in for okhttp3.internal.http2.Http2Connection (final): its push observer (n), frame writer (z)
// and the ids of the push streams still open (B).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class z90 {
    public Object n;
    public Writer z;
    public final Set<Integer> B = new LinkedHashSet<>();

    // Stands in for okhttp3.internal.http2.Http2Writer: n is rstStream.
    public static final class Writer {
        public void n(int streamId, q00 errorCode) {
            throw new UnsupportedOperationException("Http2Writer.rstStream");
        }
    }
}
