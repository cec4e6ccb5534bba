// Stands in for androidx.compose.foundation.layout.WindowInsetsHolder (w its per-view map, a incrementAccessors,
// e the current insets, u the accessor count, v the attach listener).
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class e02 {
    public static final WeakHashMap w = new WeakHashMap();

    public ja e;
    public int u;
    public View.OnAttachStateChangeListener v;

    public void a(View view) {
        throw new UnsupportedOperationException("e02.a");
    }
}
