package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin's Function0 under its obfuscated name (the node-factory type of the screens); m is the
 * R8-merged lambda singleton DefaultTextStyleHolder reads.
 */
public interface ao<R> extends Function0<R> {
    Object m = new Object();
}
