// Stands in for okhttp3.internal.http2.ErrorCode (an enum), the code StreamResetTask sends.
package unnamed;

public enum q00 {
    CANCEL
}
