// Stands in for androidx.collection.MutableObjectFloatMap as the rulers keep it (b its keys, c its values).
package unnamed;

public final class y91 {
    public Object b;
    public Object c;
}
