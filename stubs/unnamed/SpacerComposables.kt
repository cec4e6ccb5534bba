// Stands in for foundation's Spacer as DispatchLambda kind 3 calls it: the composer, then a size modifier.
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerComposables {
    @Suppress("UNCHECKED_CAST")
    private val spacer = (@Composable { modifier: Modifier -> Spacer(modifier) }) as (Modifier, androidx.compose.runtime.Composer, Int) -> Unit

    @JvmStatic
    fun Spacer(composer: ComposeScope, modifier: Any) = spacer(modifier as Modifier, composer, 0)

    /** Modifier.size(n.dp). */
    @JvmStatic
    fun size(n: Int): Any = Modifier.size(n.dp)
}
