// Stands in for the semantics sorter's chained comparator (the given order, then the layout-node order).
package unnamed;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final Comparator first;

    public ChainedComparator(Comparator first) {
        this.first = first;
    }

    @Override
    public int compare(Object a, Object b) {
        return first.compare(a, b);
    }
}
