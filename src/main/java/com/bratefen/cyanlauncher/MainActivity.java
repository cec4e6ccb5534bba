/*
 * Shows the launcher's interface as a single Compose tree. onCreate first styles the system bars
 * for edge-to-edge drawing, picking the API 29 implementation on Android 10 and newer. It then
 * calls super.onCreate and installs StringEncoder.content either into a ComposeView already in the
 * content frame or into a new one set as the content view.
 */
package com.bratefen.cyanlauncher;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import unnamed.DarkThemeCheck;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeImpl;
import unnamed.StringEncoder;
import unnamed.SystemBarStyle;
import unnamed.SystemBarStyles;

public final class MainActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge: transparent status bar, scrimmed navigation bar
        DarkThemeCheck darkThemeCheck = DarkThemeCheck.isDarkTheme;
        SystemBarStyle lightStyle = new SystemBarStyle(0, 0, darkThemeCheck);
        SystemBarStyle darkStyle = new SystemBarStyle(SystemBarStyles.lightScrim, SystemBarStyles.darkScrim, darkThemeCheck);
        View view = getWindow().getDecorView();
        // Both flags come from the same dark-theme check on the decor view's resources, so they
        // always hold the same value.
        boolean decorFitsSystemWindows = ((Boolean) darkThemeCheck.invoke(view.getResources())).booleanValue();
        boolean darkMode = ((Boolean) darkThemeCheck.invoke(view.getResources())).booleanValue();
        EdgeToEdgeImpl impl = Build.VERSION.SDK_INT >= 29 ? new EdgeToEdgeApi29() : new EdgeToEdgeBase();
        Window window = getWindow();
        // Bar styling is applied before super.onCreate, so it is already in place when the
        // activity's own creation runs.
        impl.apply(lightStyle, darkStyle, window, view, decorFitsSystemWindows, darkMode);
        super.onCreate(savedInstanceState);
        View newView;
        // If the content frame already holds a ComposeView, only its content is replaced and
        // no second view is added.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeHostView = null;
        if (existing instanceof ComposeView) {
            composeHostView = (ComposeView) existing;
        }
        if (composeHostView != null) {
            // A null parent context makes the view use its own window-level recomposer once
            // attached.
            composeHostView.setParentCompositionContext(null);
            composeHostView.setContent(StringEncoder.content);
        } else {
            ComposeView created = new ComposeView(this);
            created.setParentCompositionContext(null);
            created.setContent(StringEncoder.content);
            // Register this activity as the view tree owners where none is set yet
            View decorView = getWindow().getDecorView();
            // ComposeView looks these owners up from the view tree when it attaches and fails
            // without them, so the tags are set before setContentView attaches it.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            newView = created;
            // WRAP_CONTENT sizes the view to its content within the content frame.
            setContentView(newView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
