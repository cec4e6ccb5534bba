@file:JvmName("StringEncoder")

package unnamed

import androidx.compose.runtime.Composable

/** The app's root content: the app theme around the main screen. */
@JvmField
val content: @Composable () -> Unit = {
    AppTheme.Theme {
        JavaComposable { MainNavigation.MainScreen(it, 0) }
    }
}

fun isBlank(text: String): Boolean = text.isBlank()
