/*
 * Loads the chosen background away from the composition, decodes it once per file and draws it
 * full screen under a black veil. Backdrop reruns its loader when the type, path or URL changes.
 * cachedBackground fetches a remote image only while no cached copy exists.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bratefen.cyanlauncher.net.Http
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File

/**
 * The background image the settings choose (a local file, or a remote one cached in the app's
 * cache folder after its first load), with its blur, its fade-in and the dimming above it.
 */
@Composable
fun Backdrop(s: LauncherSettings) {
    val context = LocalContext.current
    // A missing local file yields null, and any remote failure is caught and becomes null, so
    // nothing is drawn.
    val file by produceState<File?>(null, s.backgroundType, s.backgroundLocalPath, s.backgroundRemoteUrl) {
        value = when (s.backgroundType) {
            "local" -> File(s.backgroundLocalPath).takeIf { it.isFile }
            "remote" -> withContext(Dispatchers.IO) { runCatching { cachedBackground(context, s.backgroundRemoteUrl) }.getOrNull() }
            else -> null
        }
    }
    // decodeFile returns null for data it cannot decode, which also leaves the screen without a
    // backdrop.
    val bitmap = remember(file) { file?.let { BitmapFactory.decodeFile(it.path)?.asImageBitmap() } }
    // The alpha runs from 0 to 1 over 600 ms when fading is on; otherwise it jumps straight to its
    // target.
    val alpha by animateFloatAsState(if (bitmap != null) 1f else 0f, if (s.backgroundFade) tween(600) else snap(), label = "backdrop")
    if (bitmap != null) {
        Image(bitmap, null, Modifier.fillMaxSize().blur(s.backgroundBlur.dp).alpha(alpha), contentScale = ContentScale.Crop)
        // backgroundDim is a percentage: 40 gives black at 0.4 alpha over the image.
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = s.backgroundDim / 100f)))
    }
}

private fun cachedBackground(context: Context, url: String): File? {
    if (url.isBlank()) return null
    // The name depends only on the URL's hash, and an existing file is reused without any request.
    val file = File(context.cacheDir, "background-" + Integer.toHexString(url.hashCode()))
    if (!file.isFile) {
        // A non-2xx answer returns null before any file is written. Writing to .part and renaming
        // afterwards keeps an interrupted download from being taken for a finished one.
        Http.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return null
            val part = File(file.path + ".part")
            part.outputStream().use { response.body!!.byteStream().copyTo(it) }
            part.renameTo(file)
        }
    }
    return file
}
