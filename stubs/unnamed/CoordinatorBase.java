// Stands in for androidx.compose.ui.node.NodeCoordinator (Kotlin-internal), with the members the
// LayoutModifierNodeCoordinator copy (DrawingLayoutNode) calls and overrides.
package unnamed;
import kotlin.jvm.functions.Function1;

/**
 * Every concrete method here throws, whereas the library's NodeCoordinator implements them; only
 * the fields and the abstract members can be used.
 */
public abstract class CoordinatorBase extends PlaceableBase {
    public final LayoutNodeRef layoutNode;
    public CoordinatorBase wrapped;
    public long measuredSize;
    public long position;
    public boolean isShallowPlacing;

    public CoordinatorBase(LayoutNodeRef layoutNode) {
        this.layoutNode = layoutNode;
    }

    public void setConstraints(long constraints) {
        throw new UnsupportedOperationException("CoordinatorBase.setConstraints");
    }

    public void setMeasureResult(Object result) {
        throw new UnsupportedOperationException("CoordinatorBase.setMeasureResult");
    }

    public void onMeasured() {
        throw new UnsupportedOperationException("CoordinatorBase.onMeasured");
    }

    public void placeSelf(long position, float zIndex, Function1 layerBlock) {
        throw new UnsupportedOperationException("CoordinatorBase.placeSelf");
    }

    public void afterPlacement() {
        throw new UnsupportedOperationException("CoordinatorBase.afterPlacement");
    }

    public AlignmentsOwner alignmentOwner() {
        throw new UnsupportedOperationException("CoordinatorBase.alignmentOwner");
    }

    public void draw(CanvasRef canvas, GraphicsLayerRef layer) {
        throw new UnsupportedOperationException("CoordinatorBase.draw");
    }

    public abstract ModifierNodeBase getTail();

    public abstract int maxIntrinsicHeight(int width);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int minIntrinsicWidth(int height);

    public abstract PlacedChild measure(long constraints);

    public abstract void drawContent(CanvasRef canvas, GraphicsLayerRef layer);

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);

    public abstract LookaheadBase getLookahead();

    public abstract int alignmentValue(AlignmentLineRef line);

    public abstract void ensureLookahead();

    /** AlignmentLinesOwner (onAlignmentsChanged). */
    public interface AlignmentsOwner {
        void onAlignmentsChanged();
    }
}
