package unnamed;

/** A two-argument function; the obfuscated lambda classes implement kotlin's Function2 by this name. */
public interface u50<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
