// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo.
package unnamed;

public final class RequestVector {
    public IndexRanges requests;
}
