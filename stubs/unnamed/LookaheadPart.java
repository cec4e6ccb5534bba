// Stands in for LayoutModifierNodeCoordinator.LookaheadDelegateForLayoutModifierNode.
package unnamed;

public final class LookaheadPart extends LookaheadBase {
    public final DrawingLayoutNode coordinator;

    public LookaheadPart(DrawingLayoutNode coordinator) {
        this.coordinator = coordinator;
    }
}
