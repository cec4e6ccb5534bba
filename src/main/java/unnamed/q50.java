package unnamed;

/** A one-argument function; the obfuscated lambda classes implement kotlin's Function1 by this name. */
public interface q50<P, R> extends ValueFunction<P, R> {
}
