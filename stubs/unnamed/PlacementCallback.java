// Stands in for an R8-merged onPlaced lambda class (position provider plus size callback) built by DispatchFunction kind 8.
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public class PlacementCallback implements Function1<LayoutCoordinates, Unit> {
    public PlacementCallback(Function0 positionProvider, int kind, Function1 onSized) {
    }

    @Override
    public Unit invoke(LayoutCoordinates coordinates) {
        throw new UnsupportedOperationException("PlacementCallback.invoke");
    }
}
