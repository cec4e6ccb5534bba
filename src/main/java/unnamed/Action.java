package unnamed;

/** A click action (kotlin's Function0) under the name the decompiled lambdas cast to. */
public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
}
