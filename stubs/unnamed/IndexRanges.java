// Stands in for androidx.compose.runtime.collection.MutableVector (its size and content).
package unnamed;

public final class IndexRanges {
    public int size;
    public Object[] content = new Object[0];
}
