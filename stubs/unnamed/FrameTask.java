// Stands in for a pooled frame awaiter of androidx.compose.runtime.BroadcastFrameClock.
package unnamed;

public class FrameTask {
    public void release() {
        throw new UnsupportedOperationException("FrameTask.release");
    }
}
