// Stands in for androidx.compose.runtime.MutableIntState under the get/set names the library copies call.
package unnamed;

public interface MutableIntState extends androidx.compose.runtime.MutableIntState {
    default int get() {
        return getIntValue();
    }

    default void set(int value) {
        setIntValue(value);
    }
}
