/*
 * Single Function2 whose behaviour is fixed by the int kind chosen at construction. Kinds 0 and 1
 * forward the int argument to ListScope placement calls. Kind 2 saves a LayoutParams as its
 * children list plus a vertical flag, and kind 3 emits a fixed-size spacer. The remaining kinds
 * return or drop their arguments.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final int kind;

    /**
     * The byte argument is unused and only separates this constructor from the single-int one,
     * which always sets kind 3.
     */
    public DispatchLambda(int kind, byte dummy) {
        this.kind = kind;
    }

    public DispatchLambda(int dummy) {
        this.kind = 3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                return ((ListScope) p0).placeItem(((Integer) p1).intValue());
            }
            case 1: {
                return ((ListScope) p0).placeGap(((Integer) p1).intValue());
            }
            case 2: {
                SaverScope layout = (SaverScope) p0;
                LayoutParams collector = (LayoutParams) p1;
                // The saved form is a two-element list: the children as a list, and whether the
                // orientation is Vertical.
                return CollectionsKt.listOf(collector.children.toList(),
                    (Orientation) collector.orientation.getValue() == Orientation.Vertical);
            }
            case 3: {
                ComposeScope composable = (ComposeScope) p0;
                ((Integer) p1).intValue();
                SpacerComposables.Spacer(composable, SpacerComposables.size(7));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Placeable placeable = (Placeable) p1;
                return p0;
            }
            case 5: {
                // A non-null first argument triggers Resetter.reset; in both branches the result
                // is null.
                if (p0 == null) {
                    Placeable placeable = (Placeable) p1;
                } else {
                    Resetter.reset();
                }
                return null;
            }
            default: {
                Holder holder = (Holder) p0;
                Placeable placeable = (Placeable) p1;
                return holder;
            }
        }
    }
}
