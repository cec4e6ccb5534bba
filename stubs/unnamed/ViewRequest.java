// Stands in for androidx.compose.foundation.gestures.ContentInViewNode.Request.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ViewRequest {
    public PaintContext currentBounds;
    public Continuation<Unit> continuation;
}
