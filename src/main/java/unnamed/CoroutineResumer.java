/*
 * Wraps a Continuation and forwards results to it. s resumes it directly with l5.K of the value,
 * while r hands rp0.w of the continuation and l5.K of the value to cs.E. The caller frame is the
 * wrapped continuation when it also implements mr, otherwise null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class CoroutineResumer extends u implements mr {
    public final Continuation completion;

    public CoroutineResumer(Continuation completion, zq coroutineContext) {
        super(coroutineContext, true);
        this.completion = completion;
    }

    @Override
    public final boolean Q() {
        return true;
    }

    @Override
    public final mr getCallerFrame() {
        Continuation continuation = this.completion;
        if (continuation instanceof mr) {
            return (mr) continuation;
        }
        return null;
    }

    @Override
    public void r(Object obj) {
        cs.E(rp0.w(this.completion), l5.K(obj));
    }

    @Override
    public void s(Object obj) {
        this.completion.resumeWith(l5.K(obj));
    }
}
