// Stands in for the unidentified reference holder (a Ref-like box) that ElementSupplier reads.
package unnamed;

public final class ElementSource {
    public Object value;
}
