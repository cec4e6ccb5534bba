// Stands in for androidx.compose.foundation.ClickableNode (AbstractClickableNode); applyProperties is
// applyAdditionalSemantics.
package unnamed;

public abstract class InteractiveNode {
    public final InteractionState interactionSource;
    public final IndicationNode indicationNodeFactory;
    public final boolean useLocalIndication;
    public final boolean enabled;
    public final String onClickLabel;
    public final RoleValue role;
    public final NoArgFunction onClick;

    public InteractiveNode(InteractionState interactionSource, IndicationNode indicationNodeFactory, boolean useLocalIndication,
            boolean enabled, String onClickLabel, RoleValue role, NoArgFunction onClick) {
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
