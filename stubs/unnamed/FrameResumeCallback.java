// Stands in for the Choreographer.FrameCallback lambda of androidx.compose.ui.platform.AndroidUiFrameClock.withFrameNanos.
package unnamed;

import android.view.Choreographer;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public class FrameResumeCallback implements Choreographer.FrameCallback {
    public FrameResumeCallback(CancellableContinuation<?> continuation, FrameAwaitElement clock, Function1<Object, Object> onFrame) {
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // Throws; the library resumes the continuation with onFrame's result.
        throw new UnsupportedOperationException("FrameResumeCallback.doFrame");
    }
}
