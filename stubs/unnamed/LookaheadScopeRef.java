// Stands in for androidx.compose.ui.layout.IntrinsicMeasureScope (its isLookingAhead).
package unnamed;

public interface LookaheadScopeRef {
    boolean isLookingAhead();
}
