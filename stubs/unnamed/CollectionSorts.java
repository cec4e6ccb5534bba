// Stands in for kotlin.collections.CollectionsKt.sortWith.
package unnamed;

public final class CollectionSorts {
    private CollectionSorts() {
    }

    public static void sortWith(java.util.List list, java.util.Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
