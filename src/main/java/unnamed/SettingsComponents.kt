/*
 * Provides Kotlin composables for the app frame and the settings widgets, with @JvmStatic entry
 * points that Java screens call. Scaffold picks a solid color or the default gradient from the
 * settings, then stacks the backdrop and the Java-side content in a box. ProgressCard shows either
 * a determinate or an indeterminate bar. The remaining functions forward, often under two or three
 * names, to shared row widgets. Java content lambdas that take a composer and flags run through
 * one shared adapter.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's frame and settings widgets, called from the decompiled screens. */
object SettingsComponents {
    /** The app frame: the background the settings choose ("none" is the default gradient), then the content. */
    @JvmStatic
    @Composable
    fun Scaffold(content: (RuntimeComposer, Int) -> Any?) {
        val s = SettingsStore.settings()
        val colors = MaterialTheme.colorScheme
        // Only the "color" type uses backgroundColor. An unparseable string makes parseColor
        // throw, runCatching turns that into null, and the gradient is used instead.
        val color = if (s.backgroundType == "color") runCatching { Color(android.graphics.Color.parseColor(s.backgroundColor)) }.getOrNull() else null
        // The gradient runs top to bottom from the theme's background to its surfaceVariant, so it
        // follows the current color scheme.
        val background = if (color != null) Modifier.background(color) else Modifier.background(Brush.verticalGradient(listOf(colors.background, colors.surfaceVariant)))
        Box(Modifier.fillMaxSize().then(background)) {
            // Backdrop is placed first so that the content stacks above it in the Box.
            Backdrop(s)
            DecompiledContent(content)
        }
    }

    /** A card with a title, a subtitle and a progress bar, determinate when [progress] is given. */
    @JvmStatic
    @Composable
    fun ProgressCard(title: String, subtitle: String, progress: Float?) {
        Card(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 8.dp)) {
            Column(Modifier.padding(14.dp)) {
                Text(title, fontWeight = FontWeight.Medium)
                Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Spacer(Modifier.height(8.dp))
                // A null progress gives the animated indeterminate bar, while a value such as 0.5f
                // fills half the track.
                if (progress != null) {
                    LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
                } else {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }

    // The widget kit (SettingsKit.kt) under the names the decompiled pages call.
    @JvmStatic @Composable
    fun toggle(label: String, hint: String? = null, checked: Boolean, onChange: (Boolean) -> Unit) = SwitchRow(label, hint, checked, onChange)

    @JvmStatic @Composable
    fun switchRow(label: String, hint: String? = null, checked: Boolean, onChange: (Boolean) -> Unit) = SwitchRow(label, hint, checked, onChange)

    /**
     * slider and sliderRow are two names for one SliderRow call, and they forward every argument
     * in order.
     */
    @JvmStatic @Composable
    fun slider(label: String, hint: String? = null, value: Float, range: ClosedFloatingPointRange<Float>, steps: Int, valueLabel: (Float) -> String, onChange: (Float) -> Unit) =
        SliderRow(label, hint, value, range, steps, valueLabel, onChange)

    @JvmStatic @Composable
    fun sliderRow(label: String, hint: String? = null, value: Float, range: ClosedFloatingPointRange<Float>, steps: Int, valueLabel: (Float) -> String, onChange: (Float) -> Unit) =
        SliderRow(label, hint, value, range, steps, valueLabel, onChange)

    /**
     * dropdown and dropdownRow both pass the option pairs, selected key and callback to
     * DropdownRow unchanged.
     */
    @JvmStatic @Composable
    fun dropdown(label: String, hint: String? = null, options: List<Pair<String, String>>, selectedKey: String, onSelect: (String) -> Unit) =
        DropdownRow(label, hint, options, selectedKey, onSelect)

    @JvmStatic @Composable
    fun dropdownRow(label: String, hint: String? = null, options: List<Pair<String, String>>, selectedKey: String, onSelect: (String) -> Unit) =
        DropdownRow(label, hint, options, selectedKey, onSelect)

    /**
     * Unlike the other widgets, value comes before hint here, matching TextFieldRow's parameter
     * order.
     */
    @JvmStatic @Composable
    fun textField(label: String, value: String, hint: String? = null, placeholder: String? = null, numeric: Boolean = false, onChange: (String) -> Unit) =
        TextFieldRow(label, value, hint, placeholder, numeric, onChange)

    /**
     * infoText, infoRow and InfoLine all resolve to the package-level InfoLine. The unnamed.
     * prefix keeps the member InfoLine from calling itself.
     */
    @JvmStatic @Composable
    fun infoText(label: String, value: String) = unnamed.InfoLine(label, value)

    @JvmStatic @Composable
    fun infoRow(label: String, value: String) = unnamed.InfoLine(label, value)

    @JvmStatic @Composable
    fun InfoLine(label: String, value: String) = unnamed.InfoLine(label, value)

    /**
     * The package prefix again avoids self-recursion, and status defaults to an empty string.
     */
    @JvmStatic @Composable
    fun SelectableLine(title: String, status: String = "", subtitle: String, onClick: () -> Unit) = unnamed.SelectableLine(title, status, subtitle, onClick)

    @JvmStatic @Composable
    fun listRow(title: String, options: List<Pair<String, String>>, onSelect: (String) -> Unit) = ListRow(title, options, onSelect)

    /** A titled group around decompiled content. */
    @JvmStatic @Composable
    fun section(title: String, content: (RuntimeComposer, Int) -> Any?) = SettingsGroup(title) { DecompiledContent(content) }

    /** The page header; [trailing] is never given. */
    @JvmStatic @Composable
    fun settingsItem(title: String, subtitle: String? = null, onBack: (() -> Unit)? = null, @Suppress("UNUSED_PARAMETER") trailing: Any? = null) =
        PageHeader(title, subtitle, onBack)
}
