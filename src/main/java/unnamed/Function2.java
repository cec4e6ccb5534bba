package unnamed;

/** A two-argument function; the decompiled lambda classes implement kotlin's Function2 by this name. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
