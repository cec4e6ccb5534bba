// Stands in for okio.Buffer (final), the data of a push stream that StreamResetTask skips.
package unnamed;

public final class zf {
    private final okio.Buffer buffer = new okio.Buffer();

    public void skip(long byteCount) throws java.io.EOFException {
        buffer.skip(byteCount);
    }
}
