package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A snapshot [MutableState] under the name the settings holder gives it. */
interface ObservableValue<T> : MutableState<T>

class StateBox<T>(state: MutableState<T>) : ObservableValue<T>, MutableState<T> by state

object StateFactory {
    @JvmStatic
    fun <T> create(value: T): ObservableValue<T> = StateBox(mutableStateOf(value))
}
