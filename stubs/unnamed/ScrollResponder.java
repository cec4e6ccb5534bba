// Stands in for androidx.compose.foundation.gestures.ContentInViewNode (requests, focus tracking, scroll computation).
package unnamed;

public class ScrollResponder {
    public long viewportSize;
    public Requests requests;
    public boolean trackingFocus;
    public PaintContext focusedBounds;

    /**
     * Always throws, unlike ContentInViewNode.relocationOffset, which computes the offset that
     * brings the rect into view.
     */
    public long relocationOffset(Bounds rect, long viewportSize, long unused) {
        throw new UnsupportedOperationException("ScrollResponder.relocationOffset");
    }

    public Object computeScroll(ScrollDelta delta, long unused) {
        throw new UnsupportedOperationException("ScrollResponder.computeScroll");
    }

    public static boolean isVisible(ScrollResponder responder, Bounds bounds, long a, long b, int mask) {
        throw new UnsupportedOperationException("ScrollResponder.isVisible");
    }

    // Stands in for androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue.
    public static class Requests {
        public MutableVector vector;
    }
}
