/*
 * Suspension frame for InstanceResolver.resolve that keeps dirName and paths across a suspension.
 * On resumption it stores the value, sets the sign bit of stateBits and re-enters resolve with
 * null arguments and itself.
 */
package unnamed;

import com.bratefen.cyanlauncher.core.GamePaths;

public final class ResolveContinuation extends SuspendFrame {
    public String dirName;
    public GamePaths paths;
    public Object result;
    public int stateBits;
    public final InstanceResolver owner;

    public ResolveContinuation(InstanceResolver owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, this);
    }
}
