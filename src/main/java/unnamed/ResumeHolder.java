/*
 * Holds a continuation and a cancel callback until reset clears both.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class ResumeHolder extends ResumeHandler {
    public Continuation continuation;
    public Function1 onCancel;

    @Override
    public final void reset() {
        onCancel = null;
        continuation = null;
    }

    @Override
    public final void resumeWithError(Throwable ts) {
        Continuation cont;
        cont = continuation;

        // When no continuation is held, for example after reset, the error is dropped.
        if (cont != null) {
            cont.resumeWith(Results.failure(ts));
        }
    }
}
