// Stands in for androidx.compose.ui.platform.AndroidUiDispatcher (its choreographer, lock and frame-callback queue).
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

public class FrameDispatcher {
    public Choreographer choreographer;
    public final Object lock = new Object();
    public final List<Choreographer.FrameCallback> frameCallbacks = new ArrayList<>();
    public boolean frameScheduled;
    public Choreographer.FrameCallback dispatchCallback;
}
