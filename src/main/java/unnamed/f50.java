package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click callback; the obfuscated lambda classes implement kotlin's Function0 by this name. */
public interface f50 extends Function0<Unit> {
}
