// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo.Interval.
package unnamed;

public final class IndexInterval {
    public int start;
    public int end;
}
