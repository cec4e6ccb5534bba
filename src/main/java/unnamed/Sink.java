/*
 * Writable endpoint taking a count and a DataBuffer, with a timeout, and flush and close that
 * declare no checked exceptions.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    IoTimeout timeout();

    @Override
    void close();

    @Override
    void flush();

    void write(long count, DataBuffer source);
}
