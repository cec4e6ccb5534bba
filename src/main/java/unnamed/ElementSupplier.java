/*
 * Defers an element lookup: each run reads the store currently in source.value and returns its
 * element at index.
 */
package unnamed;

public final class ElementSupplier implements PaintContext {
    public final ElementSource source;
    public final int index;

    public ElementSupplier(ElementSource source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object run() {
        return ((ElementStore) source.value).elements.elementAt(this.index);
    }

}
