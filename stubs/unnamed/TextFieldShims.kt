// Compose calls of foundation's text field copies (ContentLayoutLambda, DispatchFunction kind 9): heightIn, composed and
// SimpleLayout, reached through the shared holders that the copies call.
@file:JvmName("TextFieldShims")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

/** heightIn(min); the copy leaves max at its default (defaults mask 2). */
internal fun heightInMin(modifier: Modifier, min: Float): Modifier = modifier.heightIn(min = min.dp)

/** Modifier.composed over a decompiled factory (modifier, composer, changed) run with the bridge composer. */
internal fun composedBy(modifier: Modifier, factory: DispatchFunction): Modifier =
    modifier.composed { factory.invoke(this, Composer.of(currentComposer), 0) as Modifier }

/** foundation's SimpleLayout: the decompiled content stacked in one box. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun SimpleLayout(modifier: Modifier, content: Any?) {
    Box(modifier) {
        DecompiledContent(content as (RuntimeComposer, Int) -> Any?)
    }
}
