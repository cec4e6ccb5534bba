// Stands in for the unidentified pooled-awaiter base of the Compose runtime frame clock (ResumeHolder's base).
package unnamed;

public abstract class ResumeHandler {
    public abstract void reset();

    public abstract void resumeWithError(Throwable error);
}
