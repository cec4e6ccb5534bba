// Stands in for androidx.compose.foundation.relocation.BringIntoViewResponderNode (its responder and localRectOf).
package unnamed;

public class BringIntoViewNode {
    public ScrollResponder responder;

    public static Bounds localRectOf(BringIntoViewNode node, PlacedLayout layout, RectSource source) {
        throw new UnsupportedOperationException("BringIntoViewNode.localRectOf");
    }
}
