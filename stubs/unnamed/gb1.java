// Stands in for androidx.savedstate.SavedStateRegistryOwner (b is savedStateRegistry, f lifecycle).
package unnamed;

public interface gb1 {
    sc0 b();

    hm0 f();
}
