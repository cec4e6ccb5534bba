// Stands in for the awaiter pool of androidx.compose.runtime.BroadcastFrameClock (its packed state counter and register).
package unnamed;

public class FrameAwaiters {
    public final StateCounter state = new StateCounter();

    public FrameAwaiters(int initial) {
    }

    public Object register(FrameAwaiter awaiter, FrameScheduler scheduler) {
        throw new UnsupportedOperationException("FrameAwaiters.register");
    }
}
