// Stands in for androidx.savedstate.SavedStateRegistryController (savedstate 1.3: built on a
// SavedStateRegistryImpl; f is its savedStateRegistry, s performRestore).
package unnamed;

import android.os.Bundle;

public final class sc0 {
    public final RestoredHelper impl;
    public Object f;

    public sc0(RestoredHelper impl) {
        this.impl = impl;
    }

    public void s(Bundle savedState) {
        throw new UnsupportedOperationException("sc0.s");
    }
}
