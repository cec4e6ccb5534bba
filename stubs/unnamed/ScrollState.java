// Stands in for foundation's LegacyTextFieldState (its measured min height state) as ContentLayoutLambda reads it.
package unnamed;

import androidx.compose.runtime.State;

public class ScrollState {
    public State<?> measured;
}
