/*
 * Interactive node that exposes a single boolean through the draw scope. The constructor passes
 * everything to InteractiveNode, and applyProperties writes the enabled field under
 * DrawStyles.ENABLED each time it runs.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class BooleanSettingNode extends InteractiveNode {
    /**
     * The constructor does not set this, so it starts false until assigned.
     */
    public boolean enabled;

    public BooleanSettingNode(MutableInteractionSource interactionState, IndicationNodeFactory indication, boolean isEnabled, boolean isFocusable, String label, RoleValue role, Function0 onClick) {
        super(interactionState, indication, isEnabled, isFocusable, label, role, onClick);
    }

    @Override
    public final void applyProperties(DrawScope drawScope) {
        boolean value = enabled;
        PropertyRef[] options = ShapeDrawer.PROPERTIES;
        StrokeStyle strokeStyle = DrawStyles.ENABLED;
        PropertyRef option = ShapeDrawer.PROPERTIES[22];
        drawScope.set(strokeStyle, value);
    }
}
