// Stands in for the cancellation lambda of androidx.compose.runtime.Latch.await.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public class CancelLambda implements Function1<Throwable, Unit> {
    public CancelLambda(Latch latch, int tag, CancellableContinuation<?> continuation) {
    }

    @Override
    public Unit invoke(Throwable cause) {
        // Throws; the library lambda removes the waiter.
        throw new UnsupportedOperationException("CancelLambda.invoke");
    }
}
