// Stands in for the unidentified owner of the androidx.collection.ObjectList that ElementSupplier indexes.
package unnamed;

public final class ElementStore {
    public androidx.collection.ObjectList elements;
}
