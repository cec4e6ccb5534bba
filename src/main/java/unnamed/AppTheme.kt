/*
 * Turns the saved settings into a Material theme and gives the resulting colors, as raw packed
 * values, to code that reads them through a static composition local. Theme picks light or dark
 * and applies the accent, corner radius and font scale. It then provides a TextContext built from
 * the same scheme, so colors(composer) and MaterialTheme agree inside that content.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** The theme colors the decompiled screens read, as packed color values. */
class TextContext(scheme: ColorScheme) : ThemeColors(scheme.primary.value.toLong(), scheme.onSurfaceVariant.value.toLong(), scheme.error.value.toLong()) {
    /**
     * Color.value is the packed 64-bit color, and toLong keeps its bits, so these fields and the
     * constructor arguments use the same encoding.
     */
    @JvmField val backgroundColor: Long = scheme.surface.value.toLong()
    @JvmField val activeColor: Long = scheme.primary.value.toLong()
    @JvmField val inactiveColor: Long = scheme.onSurfaceVariant.value.toLong()
}

/**
 * Outside Theme the local falls back to a light scheme's colors. Because it is static, providing a
 * new value recomposes everything under the provider instead of tracking individual readers.
 */
object AppLocals {
    @JvmField
    val LocalTextContext = staticCompositionLocalOf { TextContext(lightColorScheme()) }
}

object AppTheme {
    /** foundation's SimpleLayout under the name the text field copy (ContentLayoutLambda) calls. */
    @JvmStatic
    @Composable
    fun ProvideContent(modifier: androidx.compose.ui.Modifier, content: Any?) = SimpleLayout(modifier, content)

    /**
     * consume is internal Compose API, hence the opt-in. It returns whatever the nearest provider,
     * normally the one in Theme, supplied.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun colors(composer: androidx.compose.runtime.Composer): TextContext = composer.consume(AppLocals.LocalTextContext)

    /** The app theme from the settings: themeMode, accentColor, cornerRadius and fontScale. */
    @Composable
    fun Theme(content: @Composable () -> Unit) {
        val s = SettingsStore.settings()
        // Any themeMode other than dark or light follows the system setting.
        val dark = when (s.themeMode) {
            "dark" -> true
            "light" -> false
            else -> isSystemInDarkTheme()
        }
        val base = if (dark) darkColorScheme() else lightColorScheme()
        // accentColor is typed by hand on the settings page; a value that is not a color keeps the scheme's own.
        val accent = runCatching { Color(android.graphics.Color.parseColor(s.accentColor)) }.getOrNull()
        val scheme = if (accent != null) base.copy(primary = accent) else base
        val corner = RoundedCornerShape(s.cornerRadius.dp)
        val density = LocalDensity.current
        MaterialTheme(colorScheme = scheme, shapes = Shapes(medium = corner, large = corner)) {
            // The font setting multiplies the device scale instead of replacing it: a device at
            // 1.15 with a setting of 1.2 renders text at 1.38.
            CompositionLocalProvider(
                AppLocals.LocalTextContext provides TextContext(scheme),
                LocalDensity provides Density(density.density, density.fontScale * s.fontScale),
                content = content,
            )
        }
    }
}
