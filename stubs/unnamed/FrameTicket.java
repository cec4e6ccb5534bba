// Stands in for the slot ticket of androidx.compose.runtime.BroadcastFrameClock's awaiter pool.
package unnamed;

public class FrameTicket {
    public int slot;
}
