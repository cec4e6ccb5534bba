package unnamed;

/** Kotlin's Continuation under the name LgContinuation uses for its completion. */
public interface ResumeTarget<T> extends kotlin.coroutines.Continuation<T> {
}
