package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function; the obfuscated classes implement kotlin's Function1 by this name. */
public interface q50<P, R> extends Function1<P, R> {
}
