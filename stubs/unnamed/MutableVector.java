// Stands in for androidx.compose.runtime.collection.MutableVector.
package unnamed;

public class MutableVector {
    public int size;
    public Object[] content;

    public Object removeAt(int index) {
        // Always throws here, where the library removes and returns the element.
        throw new UnsupportedOperationException("MutableVector.removeAt");
    }
}
