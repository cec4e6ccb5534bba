// Stands in for androidx.compose.ui.node.LookaheadDelegate (its cached alignment lines).
package unnamed;

public class LookaheadBase {
    public final AlignmentIntMap alignmentLines = new AlignmentIntMap();
}
