package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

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
}
