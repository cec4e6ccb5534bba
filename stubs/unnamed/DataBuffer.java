// Stands in for okio.Buffer (final), the source that Sink.write reads.
package unnamed;

public final class DataBuffer {
}
