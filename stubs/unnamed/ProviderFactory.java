// Stands in for the R8-merged no-argument lambdas (kinds 14 and 15) that SavedStateRegistryHolder hands out.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final int kind;
    public final Object owner;

    public ProviderFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        throw new UnsupportedOperationException("ProviderFactory.invoke");
    }
}
