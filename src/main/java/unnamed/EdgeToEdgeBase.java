package unnamed;

import android.view.View;
import android.view.Window;

/** Before API 29 the window is left as it is. */
public final class EdgeToEdgeBase implements EdgeToEdgeImpl {
    @Override
    public void apply(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
    }
}
