package unnamed;

public final class ResumeHolder extends ResumeHandler {
    public Resumable continuation;
    public ValueFunction onCancel;

    @Override
    public final void reset() {
        onCancel = null;
        continuation = null;
    }

    /**
     * Does nothing when no continuation is held, for example after reset.
     */
    @Override
    public final void resumeWithError(Throwable ts) {
        Resumable cont;
        cont = continuation;

        if (cont != null) {
            cont.resumeWith(Results.failure(ts));
        }
    }
}
