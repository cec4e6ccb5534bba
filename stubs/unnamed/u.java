// Stands in for kotlinx.coroutines.AbstractCoroutine: Q is isScopedCoroutine, r afterCompletion, s afterResume.
package unnamed;

public abstract class u {
    public final zq context;
    public final boolean active;

    public u(zq context, boolean active) {
        this.context = context;
        this.active = active;
    }

    public boolean Q() {
        return false;
    }

    public void r(Object state) {
    }

    public void s(Object state) {
    }
}
