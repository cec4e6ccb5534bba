// Stands in for androidx.compose.foundation.ClickableNode (AbstractClickableNode); applyProperties is
// applyAdditionalSemantics.
package unnamed;
import kotlin.jvm.functions.Function0;

public abstract class InteractiveNode {
    public final InteractionState interactionSource;
    public final IndicationNode indicationNodeFactory;
    public final boolean useLocalIndication;
    public final boolean enabled;
    public final String onClickLabel;
    public final RoleValue role;
    public final Function0 onClick;

    public InteractiveNode(InteractionState interactionSource, IndicationNode indicationNodeFactory, boolean useLocalIndication,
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
