// Stands in for kotlin.comparisons' compareBy(selector) as R8 merged it (kind), and the traversal-index selector
// the semantics sorter passes it (NODE_SORT_KEY).
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class KeyComparator implements Comparator {
    public static final Function1 NODE_SORT_KEY = node -> {
        throw new UnsupportedOperationException("KeyComparator.NODE_SORT_KEY");
    };

    public final int kind;
    public final Function1 selector;

    public KeyComparator(int kind, Function1 selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
    }
}
