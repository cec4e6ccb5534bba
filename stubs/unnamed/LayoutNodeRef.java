// Stands in for androidx.compose.ui.node.LayoutNode (its lookahead root and layout direction).
package unnamed;

public class LayoutNodeRef {
    public Object lookaheadRoot;
    public androidx.compose.ui.unit.LayoutDirection direction;
}
