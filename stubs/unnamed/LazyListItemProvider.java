// Stands in for androidx.compose.foundation.lazy.LazyListItemProvider (internal).
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;

public class LazyListItemProvider {
    public ConstraintsHolder itemScope;
    public LazyLayoutKeyIndexMap keyIndexMap;
    public Object headerSource;

    /**
     * Always zero here; the library returns the list's item count.
     */
    public int itemsCount() {
        return 0;
    }

    public Object getKey(int index) {
        return index;
    }
}
