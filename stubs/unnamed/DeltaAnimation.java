// Stands in for the animation inside androidx.compose.foundation.lazy.LazyListScrollDeltaBetweenPasses (its value state).
package unnamed;

public final class DeltaAnimation {
    public androidx.compose.runtime.State valueState;
}
