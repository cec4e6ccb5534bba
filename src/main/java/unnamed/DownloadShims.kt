/*
 * Static adapters that let Java-style callers reach Compose layout, text and theme values and a
 * few Kotlin library calls through @JvmStatic and @JvmField members on Kotlin objects. The row and
 * column policy factories build the measure policy in RowLayouts or ColumnLayouts and wrap it by
 * delegation, so the result also satisfies the marker interfaces declared here. The other objects
 * forward straight to Compose or Kotlin calls: equality, three exception throws, a blank test,
 * list joining, a Text call and a badge label.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Compose calls of the project row and the button content in ComposeLambda, under the holder and
// type names it calls.

interface RowPolicy : MeasurePolicy

/**
 * Like RowPolicy, a marker type that adds no members to MeasurePolicy.
 */
interface ColumnPolicy : MeasurePolicy

object CompositionKeys {
    @JvmStatic
    fun currentHash(composer: ComposeContextImpl): Int = composer.compoundKeyHash.hashCode()
}

object RowPolicies {
    /**
     * Passes all four arguments to RowLayouts.measurePolicy, and the anonymous object delegates
     * every MeasurePolicy member to that result, so measuring is unchanged while callers get a
     * RowPolicy type.
     */
    @JvmStatic
    fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowPolicy =
        object : RowPolicy, MeasurePolicy by RowLayouts.measurePolicy(arrangement, alignment, composer, changed) {}
}

object ColumnPolicies {
    /**
     * Same wrapping as the row factory, with the column's horizontal alignment in place of
     * arrangement and alignment.
     */
    @JvmStatic
    fun create(alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnPolicy =
        object : ColumnPolicy, MeasurePolicy by ColumnLayouts.measurePolicy(alignment, composer, changed) {}
}

object Arrangements {
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    /** The button content row's arrangement. */
    @JvmField val ROW_SPACING: Arrangement.Horizontal = Arrangement.Center
}

/** The button content row's minimum size. */
object Dimens {
    /**
     * Plain floats taken from ButtonDefaults.MinWidth and MinHeight through .value, so callers
     * read dp numbers and must wrap them back into Dp.
     */
    @JvmField val ITEM_WIDTH: Float = ButtonDefaults.MinWidth.value
    @JvmField val ITEM_HEIGHT: Float = ButtonDefaults.MinHeight.value
}

object Themes {
    @JvmField val LOCAL_COLORS: CompositionLocal<TextContext> = AppLocals.LocalTextContext
}

object FontWeights {
    @JvmField val EMPHASIS: FontWeight = FontWeight.Bold
}

/** Equality and kotlin's precondition failures (checkNotNull, require, check) under the holder name the decompiled classes call. */
object Checks {
    /**
     * Kotlin == is null-safe: two nulls are equal, a single null is not, and otherwise equals on
     * the first value decides.
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /**
     * The Nothing return type tells Kotlin callers that the call never returns; each of the three
     * throws carries the given message unchanged.
     */
    @JvmStatic
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

object Strings {
    /**
     * True for empty text and for text made only of whitespace, so "" and "  " both give true.
     */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

object CollectionText {
    /** joinToString(separator); the prefix, postfix and transform slots are left at their defaults. */
    @JvmStatic
    fun join(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int): String =
        items.joinToString(separator)
}

object TextViews {
    /**
     * Each of the seventeen arguments, including the two changed masks and the defaults mask, is
     * handed in the same order to TextComposables.Text without being read here.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposables.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults)
}

object Widgets {
    @JvmStatic
    @Composable
    fun gap(dp: Int) = HSpacer(dp)

    /** A small label on the primary container, e.g. the project's source. */
    @JvmStatic
    @Composable
    fun badge(text: String, modifier: Modifier? = null) {
        // A null modifier starts from the empty Modifier; background comes before padding, so the
        // 6dp rounded fill also covers the padding around the text.
        Text(
            text,
            modifier = (modifier ?: Modifier)
                .background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(6.dp))
                .padding(horizontal = 6.dp, vertical = 1.dp),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 10.sp,
        )
    }
}
