// Stands in for the cancellation lambdas of androidx.compose.ui.platform.AndroidUiFrameClock.withFrameNanos.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CallbackLambda implements Function1<Throwable, Unit> {
    public CallbackLambda(Object owner, int tag, FrameResumeCallback callback) {
    }

    @Override
    public Unit invoke(Throwable cause) {
        // Throws; the library lambda unregisters the callback.
        throw new UnsupportedOperationException("CallbackLambda.invoke");
    }
}
