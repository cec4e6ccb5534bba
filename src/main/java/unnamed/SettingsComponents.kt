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
        val color = if (s.backgroundType == "color") runCatching { Color(android.graphics.Color.parseColor(s.backgroundColor)) }.getOrNull() else null
        val background = if (color != null) Modifier.background(color) else Modifier.background(Brush.verticalGradient(listOf(colors.background, colors.surfaceVariant)))
        Box(Modifier.fillMaxSize().then(background)) {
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
                if (progress != null) {
                    LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
                } else {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}
