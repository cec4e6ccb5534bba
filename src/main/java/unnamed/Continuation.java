package unnamed;

/** Kotlin's Continuation under the name the decompiled coroutine frames use. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
