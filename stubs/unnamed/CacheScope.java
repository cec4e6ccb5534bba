// Stands in for androidx.compose.ui.draw.CacheDrawScope as the border's onDrawWithContent reads it.
package unnamed;

public final class CacheScope {
    public LayerDrawScope drawScope;

    public void prepare() {
        throw new UnsupportedOperationException("CacheScope.prepare");
    }
}
