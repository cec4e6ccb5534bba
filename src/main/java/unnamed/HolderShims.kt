/*
 * Kotlin helpers that turn plain float values into dp for padding and spacing, and that put
 * content given as an untyped composer function inside a Material Button.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Compose calls behind the obfuscated holder classes (Buttons, LazyListUtils, RowLayouts).

fun paddingOf(modifier: Modifier, start: Float, top: Float, end: Float): Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp)

/**
 * The same gap is used between children in rows and columns; e.g. 8f gives 8.dp.
 */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

@Suppress("UNCHECKED_CAST")
@Composable
fun MaterialButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: Any?) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        // The unchecked cast takes content as a function of composer and changed flags, which is
        // then composed inside the button's content row.
        DecompiledContent(content as (RuntimeComposer, Int) -> Any?)
    }
}
