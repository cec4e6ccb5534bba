// Stands in for androidx.lifecycle.LifecycleRegistry (owner, enforceMainThread).
package unnamed;

public final class hm0 {
    public final Object owner;
    public final boolean enforceMainThread;

    /**
     * Keeps the owner strongly here; LifecycleRegistry holds it weakly.
     */
    public hm0(Object owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }
}
