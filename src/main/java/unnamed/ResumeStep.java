package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeStep extends SuspendLambda {
    @Override
    public Object invokeSuspend(Object result) {
        // Checks the resumed result and then returns it unchanged.
        IntUtils.checkResult(result);
        return result;
    }

    public ResumeStep(Continuation continuation, TaskContext context) {
        super(continuation, context);
    }
}
