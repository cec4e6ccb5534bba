// Stands in for androidx.compose.runtime.MutableIntState under the name the lazy-list copy uses (setInt is
// setIntValue).
package unnamed;

public interface IntState {
    void setInt(int value);
}
