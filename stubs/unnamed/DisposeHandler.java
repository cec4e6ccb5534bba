// Stands in for the cancellation lambda of androidx.compose.runtime.BroadcastFrameClock.withFrameNanos.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DisposeHandler implements Function1<Throwable, Unit> {
    public DisposeHandler(int tag, Object registration) {
    }

    @Override
    public Unit invoke(Throwable cause) {
        // Throws; library lambda removes the awaiter.
        throw new UnsupportedOperationException("DisposeHandler.invoke");
    }
}
