/*
 * Suspension frame for TaskRunner.resume that holds the locals kept across a suspension.
 * invokeSuspend stores the resumed value, sets the sign bit of stateBits and calls resume again
 * with itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LgContinuation extends SuspendFrame {
    // Saved state of TaskRunner.resume between suspensions
    public TaskRunner runner;
    public FlowSource source;
    public TaskState state;
    public JobHandle job;
    public Object result;
    public int stateBits;
    public final TaskRunner owner;

    public LgContinuation(TaskRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return TaskRunner.resume(this.owner, null, this);
    }
}
