// Stands in for androidx.compose.foundation.ClickableNode (AbstractClickableNode); applyProperties is
// applyAdditionalSemantics.
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.IndicationNodeFactory;

public abstract class InteractiveNode {
    /**
     * Fields are final here, while the library node reassigns them on update.
     */
    public final MutableInteractionSource interactionSource;
    public final IndicationNodeFactory indicationNodeFactory;
    public final boolean useLocalIndication;
    public final boolean enabled;
    public final String onClickLabel;
    public final RoleValue role;
    public final Function0 onClick;

    public InteractiveNode(MutableInteractionSource interactionSource, IndicationNodeFactory indicationNodeFactory, boolean useLocalIndication,
            boolean enabled, String onClickLabel, RoleValue role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    public void applyProperties(DrawScope drawScope) {
    }
}
