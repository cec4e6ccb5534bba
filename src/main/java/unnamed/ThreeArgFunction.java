package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument function; the decompiled content lambdas implement kotlin's Function3 by this name. */
public interface ThreeArgFunction<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
