// Stands in for an unidentified library static that DispatchLambda kind 5 calls; its body is not known. Also
// kotlin.jvm.internal.Intrinsics' NoWhenBranchMatchedException throw, as ContentLayoutLambda calls it.
package unnamed;

public final class Resetter {
    private Resetter() {
    }

    public static void reset() {
    }

    public static void noWhenBranchMatchedException() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
