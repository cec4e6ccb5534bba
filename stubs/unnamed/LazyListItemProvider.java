// Stands in for androidx.compose.foundation.lazy.LazyListItemProvider (internal).
package unnamed;

public class LazyListItemProvider {
    public ConstraintsHolder itemScope;
    public KeyIndexMap keyIndexMap;
    public Object headerSource;

    public int itemsCount() {
        return 0;
    }

    public Object getKey(int index) {
        return index;
    }
}
