// Stands in for androidx.compose.runtime.MutableState as DispatchFunction kind 8 casts to it.
package unnamed;

public interface MutableSlot {
}
