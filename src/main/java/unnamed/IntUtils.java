package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

/** The changed-flags step a restart lambda applies before it reruns its composable. */
public final class IntUtils {
    private IntUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Result.throwOnFailure. */
    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Snapshot.Companion.getCurrentThreadSnapshot; the lazy list library copy only needs it to compile. */
    public static Snapshot currentSnapshot() {
        return null;
    }

    /** Snapshot.Companion.makeCurrentNonObservable; the lazy list library copy only needs it to compile. */
    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        return snapshot;
    }

    /** Snapshot.Companion.restoreNonObservable; the lazy list library copy only needs it to compile. */
    public static void restoreNonObservable(Snapshot snapshot, Snapshot previous, Function1 readObserver) {
    }
}
