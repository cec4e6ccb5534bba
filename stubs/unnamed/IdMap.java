// Stands in for androidx.collection.LongSparseArray under the name the pointer-event copy uses.
package unnamed;

public class IdMap<E> extends androidx.collection.LongSparseArray<E> {
}
