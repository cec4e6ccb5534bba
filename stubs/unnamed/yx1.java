// Stands in for androidx.core.view.ViewCompat's setOnApplyWindowInsetsListener.
package unnamed;

import android.view.View;

public final class yx1 {
    private yx1() {
    }

    public static void b(View view, Object listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, (androidx.core.view.OnApplyWindowInsetsListener) listener);
    }
}
