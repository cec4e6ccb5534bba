// Stands in for kotlin.collections.CollectionsKt (mutableListOf).
package unnamed;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static List mutableListOf(Object[] items) {
        return kotlin.collections.CollectionsKt.mutableListOf(items);
    }
}
