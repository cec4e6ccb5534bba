/*
 * Gives static access to the icons and list helpers the settings menu uses. DefaultIcons and
 * IconFactory return material icons directly. The other icon holders are mutable fields that start
 * null, are filled by whoever builds the vectors and are then reread. ComposeSupport.card forwards
 * to LazyColumn, swapping each null argument for a LazyColumn default, and CardGap is a spacedBy
 * arrangement that compares equal by its gap.
 */
@file:JvmName("SettingsPagesShims")

package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// Compose calls of SettingsPages under the holder names it calls. The icon holders cache the
// vectors the menu builds once (the material icons' cached fields).

object DefaultIcons {
    @JvmStatic
    fun create(): ImageVector = Icons.Filled.Create
}

object IconFactory {
    @JvmStatic
    fun basicIcon(): ImageVector = Icons.Filled.Settings
}

object TuneIcons {
    /**
     * Both fields start null, so reading code must check or fill them before use.
     */
    @JvmField
    var tune: ImageVector? = null

    @JvmField
    var visibilityOff: ImageVector? = null
}

object ImageIcons {
    @JvmField
    var imageIcon: ImageVector? = null
}

object MusicIcons {
    @JvmField
    var music: ImageVector? = null
}

object AlignIcons {
    @JvmField
    var alignTop: ImageVector? = null
}

object HomeIcons {
    @JvmField
    var home: ImageVector? = null
}

object VisibilityIcons {
    @JvmField
    var visibility: ImageVector? = null
}

object ComposeSupport {
    @JvmField
    var paletteIcon: ImageVector? = null

    /** The 预设 section body: the row of preset buttons (ComposeContentLambda 9). */
    @JvmField
    val presetsContent: ComposableLambda = composableLambdaInstance(-1537451398, false, Composer.content(ComposeContentLambda(9)))

    /** LazyColumn with the arguments the menu passes; null ones take LazyColumn's defaults. */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun card(
        modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, reverseLayout: Boolean,
        @Suppress("UNUSED_PARAMETER") overscroll: Any?, content: (LazyListScope) -> Unit,
    ) {
        // reverseLayout passes through unchanged; true puts the first item at the bottom.
        LazyColumn(
            modifier = modifier,
            state = state ?: rememberLazyListState(),
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
        ) {
            // content runs with the LazyColumn's LazyListScope as receiver, so the items it
            // declares become the list; overscroll is never used.
            content.invoke(this)
        }
    }
}

/** Arrangement.spacedBy(space.dp); [alignment] is spacedBy's default alignment. */
class CardGap(private val space: Float, @Suppress("UNUSED_PARAMETER") alignment: ArrangementAlignment) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    /**
     * Equality depends on space alone, so two CardGap(8f, …) built in separate compositions
     * compare equal. hashCode uses the same field to keep the equals and hashCode contract.
     */
    override fun equals(other: Any?) = other is CardGap && other.space == space

    override fun hashCode() = space.hashCode()
}

/** The default alignment of Arrangement.spacedBy (start / top). */
class ArrangementAlignment(@Suppress("UNUSED_PARAMETER") tag: Int)

/** runCatching's failure value (kotlin.Result.Failure). */
class ResultFailure(@JvmField val exception: Throwable)
