// Stands in for the R8-merged no-argument lambdas (kinds 14 and 15) that SavedStateRegistryHolder hands out.
package unnamed;

import kotlin.Unit;

public final class ProviderFactory implements f50 {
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
