// Stands in for androidx.savedstate.internal.SavedStateRegistryImpl (owner, onAttach).
package unnamed;

public final class RestoredHelper {
    public final Object owner;
    public final ProviderFactory onAttach;

    public RestoredHelper(Object owner, ProviderFactory onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }
}
