// Stands in for androidx.compose.runtime.State as DispatchFunction kind 9 reads it.
package unnamed;

public interface StateValue {
    Object getValue();
}
