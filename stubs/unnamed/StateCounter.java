// Stands in for the atomic state word of androidx.compose.runtime.BroadcastFrameClock's awaiter pool.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class StateCounter extends AtomicInteger {
}
