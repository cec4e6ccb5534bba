@file:JvmName("ModifierShims")

package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Modifier calls of the Modifiers holder that only Kotlin reaches (dp-taking, name-mangled).

fun heightOf(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
