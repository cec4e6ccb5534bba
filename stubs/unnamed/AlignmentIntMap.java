// Stands in for androidx.collection.MutableObjectIntMap (final) keyed by alignment lines.
package unnamed;

public final class AlignmentIntMap {
    public Object[] keys = new Object[0];
    public int[] values = new int[0];

    public int indexOf(AlignmentLineRef line) {
        for (int i = 0; i < keys.length; i++) {
            if (NullSafeEquals.areEqual(keys[i], line)) {
                return i;
            }
        }
        return -1;
    }
}
