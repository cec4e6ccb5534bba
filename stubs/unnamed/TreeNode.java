// Stands in for androidx.compose.ui.semantics.SemanticsNode (config, id, layoutNode, boundsInWindow and its
// children by the R8-merged getter kind).
package unnamed;

import java.util.List;

public final class TreeNode {
    public NodeConfig config;
    public int id;
    public LayoutNodeRef layoutNode;

    public Bounds bounds() {
        throw new UnsupportedOperationException("TreeNode.bounds");
    }

    public static List childrenOf(int kind, TreeNode node) {
        throw new UnsupportedOperationException("TreeNode.childrenOf");
    }
}
