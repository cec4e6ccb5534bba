// Stands in for androidx.collection.IntListKt (its empty list).
package unnamed;

public final class IntLists {
    public static final IntArrayList EMPTY = new IntArrayList(0);

    private IntLists() {
    }
}
