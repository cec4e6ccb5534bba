/*
 * Exposes the saved-state registry and lifecycle for a wrapped sa1 owner, sending every other
 * interface call straight to that owner. The registry is built lazily by getOrCreateRegistry and
 * the lifecycle lazily by f, and each stays cached in its field after the first call. Restored
 * state is read and a provider is registered under the same
 * "androidx.savedstate.SavedStateRegistry" key during construction.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class SavedStateRegistryHolder implements ra1, gb1 {
    public hm0 lifecycleRegistry;

    public final sa1 owner;
    public sc0 registry;

    public SavedStateRegistryHolder(sa1 owner) {
        this.owner = owner;
        // A Bundle stored under this key makes the constructor build the registry at once from
        // that Bundle. Any other value, or none, leaves it for later.
        Object value = owner.e("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = null;
        if (value instanceof Bundle) {
            bundle = (Bundle) value;
        }
        if (bundle != null) {
            getOrCreateRegistry(bundle);
        }
        // The provider is registered after any restore, so both steps use the same key.
        owner.a("androidx.savedstate.SavedStateRegistry", new ProviderFactory(14, this));
    }

    @Override
    public final qb a(String str, Function0 factory) {
        return this.owner.a(str, factory);
    }

    @Override
    public final sc0 b() {
        // With no registry yet, it is created here from a null Bundle, and its f field is
        // returned.
        return (sc0) getOrCreateRegistry(null).f;
    }

    @Override
    public final boolean c(Object obj) {
        return this.owner.c(obj);
    }

    @Override
    public final Map d() {
        return this.owner.d();
    }

    @Override
    public final Object e(String str) {
        return this.owner.e(str);
    }

    @Override
    public final hm0 f() {
        hm0 lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new hm0(this, false);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        return lifecycleRegistry;
    }

    public final sc0 getOrCreateRegistry(Bundle bundle) {
        sc0 savedStateRegistry = this.registry;
        if (savedStateRegistry == null) {
            RestoredHelper helper = new RestoredHelper(this, new ProviderFactory(15, this));
            sc0 created = new sc0(helper);
            this.registry = created;
            // The Bundle is applied only when the registry is first created. Later calls ignore
            // their argument and return the cached registry.
            created.s(bundle);
            return created;
        }
        return savedStateRegistry;
    }
}
