package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.runtime.currentComposer

/** Runs decompiled content (a Function2 of composer and changed flags) with the bridge composer. */
@Composable
fun DecompiledContent(content: (RuntimeComposer, Int) -> Any?) {
    content(Composer.of(currentComposer), 0)
}

/** Calls a decompiled composable with the bridge composer, in a group of its own. */
@Composable
fun JavaComposable(call: (Composer) -> Unit) {
    call(Composer.of(currentComposer))
}
