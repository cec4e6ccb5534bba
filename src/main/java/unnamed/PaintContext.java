package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument function; the decompiled code calls kotlin's Function0 by this name, with invoke spelled run. */
public interface PaintContext extends Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
