// Stands in for androidx.core.view.ViewCompat's setWindowInsetsAnimationCallback.
package unnamed;

import android.view.View;

public final class kz1 {
    private kz1() {
    }

    public static void a(View view, Object callback) {
        androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, (androidx.core.view.WindowInsetsAnimationCompat.Callback) callback);
    }
}
