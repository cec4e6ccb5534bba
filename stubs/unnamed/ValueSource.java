// Stands in for androidx.compose.runtime.State as the lazy item factory reads it.
package unnamed;

public class ValueSource {
    public Object value;
}
