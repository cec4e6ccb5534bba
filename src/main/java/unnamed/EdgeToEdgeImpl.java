package unnamed;

import android.view.View;
import android.view.Window;

/** Lays the window out edge to edge with the given system bar styles (androidx EdgeToEdge). */
public interface EdgeToEdgeImpl {
    void apply(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);
}
