package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** R8-merged click lambdas chosen by tag: tag 14 is the version list source chip's click, which does nothing. */
public final class IndexedAction implements Function0<Object> {
    public final int tag;

    public IndexedAction(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
