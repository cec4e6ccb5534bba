package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function; the decompiled classes implement kotlin's Function1 by this name. */
public interface OneArgFunction<P, R> extends Function1<P, R> {
}
