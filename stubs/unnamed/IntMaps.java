// Stands in for androidx.collection.IntObjectMapKt (the empty map).
package unnamed;

public final class IntMaps {
    public static final IntMap EMPTY = new IntMap();

    private IntMaps() {
    }
}
