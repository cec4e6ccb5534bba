// Stands in for okhttp3.internal.http2.ErrorCode (an enum; q00 is the same class under another name).
package unnamed;

public enum StreamError {
    REFUSED_STREAM,
    CANCEL
}
