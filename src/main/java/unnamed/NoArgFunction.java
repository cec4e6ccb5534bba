package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument function; the decompiled classes call kotlin's Function0 by this name. */
public interface NoArgFunction<R> extends Function0<R> {
}
