// Stands in for an unidentified open library class that DurationState extends (kotlinx.coroutines or
// Compose runtime internals).
package unnamed;

import kotlin.coroutines.Continuation;

public class rp0 {
    public static Object w(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
