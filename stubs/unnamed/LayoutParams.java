// Stands in for foundation's TextFieldScrollerPosition as the Saver lambda in DispatchLambda reads it.
package unnamed;

import androidx.compose.runtime.State;

public final class LayoutParams {
    public Children children;
    public State<?> orientation;
    public long lastConstraints;

    public interface Children {
        Object toList();
    }
}
