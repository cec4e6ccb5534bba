// Stands in for kotlinx.coroutines.internal.DispatchedContinuationKt (E is resumeCancellableWith).
package unnamed;

public final class cs {
    private cs() {
    }

    @SuppressWarnings("unchecked")
    public static void E(Object continuation, Object result) {
        ((kotlin.coroutines.Continuation<Object>) continuation).resumeWith(result);
    }
}
