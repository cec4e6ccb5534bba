// Stands in for the R8-merged semantics comparators (right-to-left, left-to-right, and rows by top).
package unnamed;

import java.util.Comparator;

public final class NodeComparator implements Comparator {
    public static final NodeComparator RTL_ORDER = new NodeComparator(0);
    public static final NodeComparator LTR_ORDER = new NodeComparator(1);
    public static final NodeComparator ROW_ORDER = new NodeComparator(2);

    public final int kind;

    public NodeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        throw new UnsupportedOperationException("NodeComparator.compare");
    }
}
