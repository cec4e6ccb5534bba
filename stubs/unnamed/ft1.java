// Stands in for androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode (r is prefetchState).
package unnamed;

public final class ft1 extends xq0 {
    public hk0 r;
}
