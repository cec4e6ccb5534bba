// Stands in for the onNewAwaiters callback holder of androidx.compose.runtime.BroadcastFrameClock.
package unnamed;

public class FrameScheduler {
}
