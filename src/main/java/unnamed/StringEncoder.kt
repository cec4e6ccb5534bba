@file:JvmName("StringEncoder")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints

/** The app's root content: the app theme around the main screen. */
@JvmField
val content: @Composable () -> Unit = {
    AppTheme.Theme {
        JavaComposable { MainNavigation.MainScreen(it, 0) }
    }
}

fun isBlank(text: String): Boolean = text.isBlank()

/** Modifier.layout with a three-argument measure function (scope, measurable, constraints). */
fun layout(modifier: Modifier, measure: (MeasureScope, Measurable, Constraints) -> MeasureResult): Modifier =
    modifier.layout(measure)
