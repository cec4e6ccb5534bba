package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What endRestartGroup returns. The caller assigns the restart body afterwards; the real scope
 * runs it with the wrapped composer when the group recomposes.
 */
public class ScopeUpdateScope implements androidx.compose.runtime.ScopeUpdateScope {
    public Function2 block;

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        this.block = block;
    }

    Function2 body() {
        return block;
    }
}
