package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function; the decompiled classes call kotlin's Function1 by this name. */
public interface ValueFunction<P, R> extends Function1<P, R> {
}
