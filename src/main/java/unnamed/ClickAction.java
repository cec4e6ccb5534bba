package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click handler; the decompiled classes call kotlin's Function0 by this name. */
public interface ClickAction extends Function0<Unit> {
}
