/*
 * Adapts Compose Foundation and Material3 calls to plain static entry points that take colors and
 * text units as packed Long values and optional parameters as bit masks. colorOf and textUnitOf
 * unpack those longs. The holder objects wrap modifier builders, while MaterialText and
 * IconComposables wrap composables and map the masks to library defaults. Vector icons are built
 * in three steps: PathBuilder records path nodes, ImageVectorBuilder.addPath fills them with a
 * SolidBrush, and build() returns the ImageVector. The one global mutable value is
 * AppIcons.moreIcon, which starts null.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.materialize
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

// Compose calls of the decompiled screens, under the holder names they call. Colors and text
// units travel as the packed longs the decompiled code passes.

internal fun colorOf(value: Long) = Color(value.toULong())

/**
 * Bits 32 to 39 select the unit and the low 32 bits hold the float's raw bits. For example,
 * 0x1_4160_0000 has type 1 and low bits 0x41600000, which is 14.0f, so it gives 14.sp. Any other
 * type byte, including a packed 0, yields TextUnit.Unspecified.
 */
internal fun textUnitOf(packed: Long): TextUnit = when (packed and 0xFF_0000_0000L) {
    0x1_0000_0000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    0x2_0000_0000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}

/**
 * The color long goes through colorOf, so it must carry Color's own packed value and not a plain
 * ARGB int.
 */
object Backgrounds {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(colorOf(color), shape)
}

/**
 * Each function takes raw floats and converts them to dp itself, so callers pass
 * density-independent numbers without units.
 */
object SizeModifiers {
    /** heightIn(min) as the text field copy calls it (defaults mask 2: max unspecified). */
    @JvmStatic
    fun sized(modifier: Any?, min: Float, mask: Int): Modifier = heightInMin(modifier as Modifier, min)

    /**
     * Created once when SizeModifiers is first used and then shared. It is Modifier.fillMaxWidth
     * with the default fraction of 1.
     */
    @JvmField
    val fillHeight: Modifier = Modifier.fillMaxWidth()

    /** defaultMinSize(width, height), as the button content row passes it. */
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.defaultMinSize(width.dp, height.dp)

    /**
     * Sets an exact height, unlike size, which only sets minimums that larger content can exceed.
     */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}

/**
 * In padding, each skipped axis gets 0 dp rather than the caller's value. For example, (16, 8)
 * with mask 1 gives 0 dp horizontal and 8 dp vertical, and mask 3 zeroes both.
 */
object ModifierUtils {
    /** Modifier.composed with the text field copy's min-size factory (DispatchFunction kind 9). */
    @JvmStatic
    fun onLayout(modifier: Modifier, factory: DispatchFunction): Modifier = composedBy(modifier, factory)

    /** padding(horizontal, vertical); mask bit 0 / 1 leaves horizontal / vertical at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)

    /**
     * Expands composed modifiers in the chain into concrete elements using the given composer, so
     * it must run inside composition.
     */
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/**
 * The selectable click handler is wrapped in a new lambda that calls the caller's function. The
 * selected flag only drives the selection semantics and does not change what a click does.
 */
object CollectionUtils {
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, onClick: () -> Unit): Modifier = modifier.selectable(selected, onClick = { onClick.invoke() })

    /**
     * Returns a new list holding the array's elements in order.
     */
    @JvmStatic
    fun <T> toList(items: Array<T>): List<T> = items.toList()
}

/** RoundedCornerShape(percent). */
class RoundedShape(percent: Int) : Shape by RoundedCornerShape(percent)

/**
 * All Modifier behaviour comes from Modifier.clip with the given shape. Equality is based on the
 * shape alone, so a freshly built ClipModifier with an equal shape is equal to the old one.
 */
class ClipModifier(private val shape: Shape) : Modifier by Modifier.clip(shape) {
    override fun equals(other: Any?) = other is ClipModifier && other.shape == shape

    /**
     * Matches equals, so instances with equal shapes also hash alike.
     */
    override fun hashCode() = shape.hashCode()
}

/**
 * By default the tint is the current LocalContentColor, packed to a Long and unpacked again by
 * colorOf. That round trip keeps the same bits, so the icon follows the surrounding content color.
 */
object IconComposables {
    @JvmStatic
    @Composable
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
        Icon(imageVector, contentDescription, modifier, colorOf(tint))
    }
}

/**
 * material3 Text with the parameters the decompiled calls keep. [defaults] marks the parameters
 * left at their default by bit, counted over the full Text parameter list (18 slots: text,
 * modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
 * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
 * style).
 */
@Composable
fun MaterialText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: TextStyle?, defaults: Int,
) {
    // True when the given slot's bit is set in defaults. For example, defaults 16388 sets bits 2
    // and 14, so color becomes Unspecified and maxLines becomes Int.MAX_VALUE.
    fun default(slot: Int) = defaults and (1 shl slot) != 0
    // Slots 0, 3, 5, 9, 10 and 16 are never tested: text is always passed, and autoSize,
    // fontStyle, textDecoration, textAlign and onTextLayout keep Text's own defaults. A null
    // modifier or style is treated like a defaulted one. Overflow code 2 means Ellipsis, 3 means
    // Visible, and any other code means Clip.
    Text(
        text = text,
        modifier = if (default(1) || modifier == null) Modifier else modifier,
        color = if (default(2)) Color.Unspecified else colorOf(color),
        fontSize = if (default(4)) TextUnit.Unspecified else textUnitOf(fontSize),
        fontWeight = if (default(6)) null else fontWeight,
        fontFamily = if (default(7)) null else fontFamily,
        letterSpacing = if (default(8)) TextUnit.Unspecified else textUnitOf(letterSpacing),
        lineHeight = if (default(11)) TextUnit.Unspecified else textUnitOf(lineHeight),
        overflow = if (default(12)) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap = if (default(13)) true else softWrap,
        maxLines = if (default(14)) Int.MAX_VALUE else maxLines,
        minLines = if (default(15)) 1 else minLines,
        style = if (default(17) || style == null) LocalTextStyle.current else style,
    )
}

/**
 * Returns the library's filled play-arrow icon.
 */
object MenuIcons {
    @JvmStatic
    fun launchIcon(): ImageVector = Icons.Filled.PlayArrow
}

/**
 * materialIcon supplies the standard Material icon size and viewport. The path data below is
 * handed over unchanged.
 */
object DownloadIcons {
    /** Material's Filled.Download. */
    @JvmStatic
    fun downloadIcon(): ImageVector = materialIcon(name = "Filled.Download") {
        // The fill is black so that Icon's tint can recolor the shape.
        addPath(addPathNodes("M5,20h14v-2H5V20zM19,9h-4V3H9v6H5l7,7L19,9z"), fill = SolidColor(Color.Black))
    }
}

/**
 * moreIcon starts null and is a public mutable field, so readers must handle null until some
 * caller assigns it.
 */
object AppIcons {
    @JvmField
    var moreIcon: ImageVector? = null

    @JvmStatic
    fun settingsIcon(): ImageVector = Icons.Filled.Settings
}

/**
 * Color.Black in the same packed Long form that colorOf accepts.
 */
object ColorPalette {
    @JvmField
    val Black: Long = Color.Black.value.toLong()
}

/**
 * Turns a packed color into a SolidColor brush for use as a vector path fill.
 */
class SolidBrush(color: Long) {
    val brush: Brush = SolidColor(colorOf(color))
}

/** ImageVector.Builder; the tint color and blend mode are always their defaults (mask 96). */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int, autoMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    /**
     * The default width and height become dp, while the viewport stays in plain path units. The
     * tint and blend parameters are not forwarded, so the library's defaults apply.
     */
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    /**
     * Ends the builder. Paths must be added through addPath before this call.
     */
    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidBrush) {
            // The companion is inside the class, so it can reach the private builder of the
            // instance it is given.
            builder.builder.addPath(nodes, fill = fill.brush)
        }
    }
}

/** The vector PathBuilder; relativeCubicTo / relativeQuadTo are curveToRelative / reflectiveCurveToRelative. */
class PathBuilder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    /**
     * Each command below forwards one-to-one to this Compose path builder, which records one node
     * per command.
     */
    private val path = androidx.compose.ui.graphics.vector.PathBuilder()

    /**
     * Captured once when the PathBuilder is created, before any path command runs.
     */
    @JvmField
    val nodes: List<PathNode> = path.nodes

    fun moveTo(x: Float, y: Float) { path.moveTo(x, y) }

    /**
     * All three points are offsets from the current point, not absolute coordinates.
     */
    fun relativeCubicTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }

    fun relativeQuadTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }

    fun lineTo(x: Float, y: Float) { path.lineTo(x, y) }

    /**
     * Relative to the current point, like every method with "Relative" in its name. The others use
     * absolute viewport coordinates.
     */
    fun lineToRelative(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }

    fun horizontalLineTo(x: Float) { path.horizontalLineTo(x) }

    fun horizontalLineToRelative(dx: Float) { path.horizontalLineToRelative(dx) }

    fun verticalLineTo(y: Float) { path.verticalLineTo(y) }

    fun verticalLineToRelative(dy: Float) { path.verticalLineToRelative(dy) }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }

    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) { path.reflectiveCurveTo(x1, y1, x2, y2) }

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }

    /**
     * Closes the current subpath back to its starting point.
     */
    fun close() { path.close() }
}
