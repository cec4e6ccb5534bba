// Stands in for androidx.collection.MutableScatterSet (final), as ScatterSetKt builds its empty sets.
package unnamed;

public final class ItemSet {
    public final int initialCapacity;

    public ItemSet() {
        this(6);
    }

    public ItemSet(int initialCapacity) {
        this.initialCapacity = initialCapacity;
    }
}
