// Stands in for androidx.compose.runtime.BroadcastFrameClock.FrameAwaiter (continuation and onFrame).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class FrameAwaiter {
    public Continuation<Object> continuation;
    public Function1<Object, Object> onFrame;
}
