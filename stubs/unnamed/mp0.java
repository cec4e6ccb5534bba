// Stands in for WindowInsetsHolder.Companion (k is current(view)).
package unnamed;

import android.view.View;

public final class mp0 {
    private mp0() {
    }

    public static e02 k(View view) {
        throw new UnsupportedOperationException("mp0.k");
    }
}
