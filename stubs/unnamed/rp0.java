// Stands in for an unidentified open library class that DurationState extends (kotlinx.coroutines or
// Compose runtime internals).
package unnamed;

public class rp0 {
    public static Object w(xp continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
