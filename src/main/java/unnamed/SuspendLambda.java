package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl, the base of a suspend function's frame, under the name ContinuationState extends. */
public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public SuspendLambda(kotlin.coroutines.Continuation completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }
}
