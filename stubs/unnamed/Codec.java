// Stands in for okhttp3.internal.http.ExchangeCodec (readResponseHeaders and its connection).
package unnamed;

public interface Codec {
    ResponseBuilder readHeaders(boolean expectContinue);

    PooledConnection connection();
}
