// The Constraints getters for ConstraintsUtils (a stand-in); only Kotlin reaches the value-class members.
@file:JvmName("ConstraintsShims")

package unnamed

import androidx.compose.ui.unit.Constraints

fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
