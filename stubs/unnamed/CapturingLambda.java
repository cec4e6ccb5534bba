// Stands in for two library lambdas R8 merged: the lazy list placement block (placement invalidator, positioned items, sticky items, lookahead) and the text context menu's default-items block (selection state, coroutine scope, context, tag).
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class CapturingLambda {
    public CapturingLambda(MutableState placementScopeInvalidator, java.util.ArrayList positionedItems, java.util.List stickyItems, boolean isLookingAhead) {
    }

    public CapturingLambda(SelectionState selectionState, CoroutineScope coroutineScope, android.content.Context context, int tag) {
    }

    public Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
