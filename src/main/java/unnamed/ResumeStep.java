/*
 * Suspend step that validates the resumed result with IntUtils.checkResult and then returns it
 * unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ResumeStep extends SuspendLambda {
    @Override
    public Object invokeSuspend(Object result) {
        IntUtils.checkResult(result);
        return result;
    }

    public ResumeStep(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
