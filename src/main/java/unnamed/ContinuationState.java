/*
 * Resumes a suspended call: it stores the incoming result, marks state, and runs the callback's
 * execute again with this object as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends SuspendLambda {
    public Object context;
    public SuspendCallback owner;
    public final SuspendCallback coroutine;
    public Object result;
    public int state;

    public ContinuationState(SuspendCallback coroutine, Continuation continuation) {
        super(continuation);
        this.coroutine = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the sign bit, so lower bits survive; state 2 becomes
        // 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.coroutine.execute(null, this);
    }
}
