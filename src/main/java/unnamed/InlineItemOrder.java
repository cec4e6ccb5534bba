/*
 * Orders tree nodes for traversal. Nodes are collected depth-first, grouped into rows whose
 * vertical bounds overlap, and the rows are sorted. Each row is then sorted by layout direction,
 * and the stored, separately ordered children of a group node are spliced in after it.
 * collectItems and orderItems call each other through the grouped map: each group node's children
 * are ordered by a fresh orderItems call and stored by id, and orderItems inserts them later.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public abstract class InlineItemOrder {
    /**
     * Index 0 wraps the RTL node order and index 1 the LTR order, each inside two
     * ChainedComparator layers.
     */
    public static final Comparator[] COMPARATORS;
    public static final kotlin.jvm.functions.Function1 FALLBACK_KEY;

    static {
        Comparator[] arr = new Comparator[2];
        int i;
        for (i = 0; i < 2; i++) {
            NodeComparator order = i == 0 ? NodeComparator.RTL_ORDER : NodeComparator.LTR_ORDER;
            ChainedComparator inner = new ChainedComparator(order);
            arr[i] = new ChainedComparator(inner);
        }
        COMPARATORS = arr;
        FALLBACK_KEY = KeyComparator.NODE_SORT_KEY;
    }

    /**
     * Adds item when it is a group or descend accepts it, and filter also accepts it. A group
     * stops the recursion here and stores its own ordered children under its id; any other node
     * recurses into its children.
     */
    public static final void collectItems(TreeNode item, ArrayList items, Function1 filter, Function1 descend, IntMap grouped) {
        NodeConfig config = item.config;
        PropertyKey key = Properties.IS_GROUP;
        Object o = config.properties.get(key);
        // A missing group property counts as false.
        boolean isGroup = o != null ? ((Boolean) o) : Boolean.FALSE;
        if (isGroup || ((Boolean) descend.invoke(item))) {
            if (((Boolean) filter.invoke(item)).booleanValue()) {
                items.add(item);
            }
        }
        if (isGroup) {
            grouped.put(item.id, orderItems(item, filter, descend, TreeNode.childrenOf(7, item)));
        } else {
            List children = TreeNode.childrenOf(7, item);
            int i2 = 0;
            int size = children.size();

            while (i2 < size) {
                collectItems((TreeNode) children.get(i2), items, filter, descend, grouped);
                i2++;
            }

        }
    }

    /**
     * prebuiltGroups lists the starting nodes to collect; item is used only for its layout
     * direction.
     */
    public static final ArrayList orderItems(TreeNode item, Function1 filter, Function1 descend, List prebuiltGroups) {
        IntMap emptyGroups = IntMaps.EMPTY;
        IntMap grouped = new IntMap();
        ArrayList items = new ArrayList<>();
        int size = prebuiltGroups.size();
        for (int i = 0; i < size; i++) {
            collectItems((TreeNode) prebuiltGroups.get(i), items, filter, descend, grouped);
        }
        boolean toLeft = item.layoutNode.direction == androidx.compose.ui.unit.LayoutDirection.Rtl;
        int j = toLeft ? 1 : 0;
        // Each entry pairs a row's current bounds with the mutable list of nodes placed in that
        // row.
        ArrayList alWithBounds = new ArrayList<>(items.size() / 2);
        int indices = items.size() - 1;
        if (indices >= 0) {
            int i = 0;
            while (true) {
                TreeNode child = (TreeNode) items.get(i);
                placed: {
                    if (i != 0) {
                        float childTop = child.bounds().top;
                        float childBottom = child.bounds().bottom;
                        // A child whose top is not above its bottom never joins an existing row
                        // and starts a row of its own.
                        boolean belowLine = childTop >= childBottom;
                        int indices2 = alWithBounds.size() - 1;
                        if (indices2 >= 0) {
                            int i2 = 0;
                            while (true) {
                                Bounds bounds = (Bounds) ((ValuePair) alWithBounds.get(i2)).first;
                                float top = bounds.top;
                                float bottom = bounds.bottom;
                                // joins a row whose vertical range overlaps the child's
                                if (!belowLine && !(top >= bottom) && Math.max(childTop, top) < Math.min(childBottom, bottom)) {
                                    // The row's vertical range shrinks to its overlap with the
                                    // child. For example, a row at 0..40 and a child at 20..60
                                    // leave 20..40; left is clamped at 0, and right is kept as it
                                    // is.
                                    Bounds newBounds = new Bounds(Math.max(bounds.left, 0.0F), Math.max(bounds.top, childTop),
                                            Math.min(bounds.right, Float.POSITIVE_INFINITY), Math.min(bottom, childBottom));
                                    alWithBounds.set(i2, new ValuePair(newBounds, ((ValuePair) alWithBounds.get(i2)).second));
                                    ((List) ((ValuePair) alWithBounds.get(i2)).second).add(child);
                                    break placed;
                                }
                                if (i2 == indices2) {
                                    break;
                                }
                                i2++;
                            }
                        }
                    }
                    Bounds childBounds = child.bounds();
                    // The first node, a node with no height, or a node that overlaps no row starts
                    // a new row holding only itself.
                    alWithBounds.add(new ValuePair(childBounds, ListFactory.mutableListOf(new TreeNode[]{child})));
                }
                if (i == indices) {
                    break;
                }
                i++;
            }
        }
        // Rows are ordered first; the nodes inside each row are then sorted by the direction
        // comparator and appended in that order.
        ListSorter.sortWith(alWithBounds, NodeComparator.ROW_ORDER);
        ArrayList sortedGroups = new ArrayList<>();
        // In RTL j is 1, so j ^ 1 picks index 0, the RTL order; in LTR it picks index 1.
        Comparator comparator = COMPARATORS[j ^ 1];
        int rowCount = alWithBounds.size();
        for (int firstIndex = 0; firstIndex < rowCount; firstIndex++) {
            ValuePair row = (ValuePair) alWithBounds.get(firstIndex);
            ListSorter.sortWith((List) row.second, comparator);
            sortedGroups.addAll((Collection) row.second);
        }

        // A final key-comparator sort runs over the whole flattened list before the groups are
        // expanded.
        ListSorter.sortWith(sortedGroups, new KeyComparator(1, FALLBACK_KEY));
        int i5 = 0;
        while (i5 <= sortedGroups.size() - 1) {
            // A node with stored group children gets them inserted after it, or in its place if
            // descend rejects it. The index then skips past the inserted children so they are not
            // expanded again.
            List fb = (List) grouped.get(((TreeNode) sortedGroups.get(i5)).id);
            if (fb != null) {
                boolean descends = (Boolean) descend.invoke(sortedGroups.get(i5));
                if (!descends) {
                    sortedGroups.remove(i5);
                } else {
                    i5 = i5 + 1;
                }
                sortedGroups.addAll(i5, fb);
                i5 += fb.size();
                continue;
            }
            i5++;
        }

        return sortedGroups;
    }
}
