// Stands in for two library lambdas R8 merged: the lazy list placement block (placement invalidator, positioned items, sticky items, lookahead) and the text context menu's default-items block (selection state, coroutine scope, context, tag).
package unnamed;
import kotlin.Unit;

public final class CapturingLambda {
    public CapturingLambda(ValueState placementScopeInvalidator, java.util.ArrayList positionedItems, java.util.List stickyItems, boolean isLookingAhead) {
    }

    public CapturingLambda(SelectionState selectionState, CoroutineScopeRef coroutineScope, android.content.Context context, int tag) {
    }

    public Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
