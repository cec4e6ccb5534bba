// Stands in for androidx.compose.foundation.lazy.LazyItemScopeImpl (its max width and height states).
package unnamed;

public final class ConstraintsHolder {
    public MutableIntState maxWidthState;
    public MutableIntState maxHeightState;
}
