/*
 * Layout coordinator that hands measurement and intrinsic sizes to its measureModifier, passing
 * itself and the wrapped coordinator, and stores the result. Drawing forwards to the wrapped
 * coordinator and can add a one-pixel bounds outline. A LookaheadPart is created when the layout
 * node has a lookahead root, or later through ensureLookahead, and supplies alignment values when
 * present.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class DrawingLayoutNode extends CoordinatorBase {
    /**
     * All instances share this paint, which the static block configures once.
     */
    public static final PaintRef debugBoundsPaint;
    public MeasuringModifier measureModifier;
    public LookaheadPart lookahead;

    /**
     * A different modifier whose node has kind bit 512 set goes to Failures.unsupported and is not
     * stored. An equal modifier is stored without the check.
     */
    public void setMeasureModifier(MeasuringModifier value) {
        if (!value.equals(measureModifier)) {
            if ((((ModifierNodeBase) value).node.kindSet & 512) != 0) {
                Failures.unsupported();
                return;
            }
        }
        measureModifier = value;
    }

    public DrawingLayoutNode(LayoutNodeRef layoutNode, MeasuringModifier modifier) {
        super(layoutNode);
        this.measureModifier = modifier;
        this.lookahead = layoutNode.lookaheadRoot != null ? new LookaheadPart(this) : null;
        // Runs the same bit-512 check as setMeasureModifier, after the fields are already set.
        if ((((ModifierNodeBase) modifier).node.kindSet & 512) != 0) {
            Failures.unsupported();
            throw null;
        }
    }

    @Override
    public ModifierNodeBase getTail() {
        return ((ModifierNodeBase) this.measureModifier).node;
    }

    @Override
    public int maxIntrinsicHeight(int h) {
        MeasuringModifier modifier = this.measureModifier;
        CoordinatorBase inner = this.wrapped;
        // Throws a NullPointerException when nothing is wrapped, here and in the other delegating
        // methods.
        inner.getClass();
        return modifier.maxHeight(this, inner, h);
    }

    @Override
    public int maxIntrinsicWidth(int h) {
        MeasuringModifier modifier = this.measureModifier;
        CoordinatorBase inner = this.wrapped;
        inner.getClass();
        return modifier.maxWidth(this, inner, h);
    }

    @Override
    public PlacedChild measure(long constraints) {
        // Constraints are recorded before the modifier measures, and onMeasured runs only after
        // the result is stored.
        setConstraints(constraints);

        MeasuringModifier modifier = this.measureModifier;
        CoordinatorBase inner = this.wrapped;
        inner.getClass();

        setMeasureResult(modifier.measure(this, inner, constraints));

        onMeasured();
        return this;
    }

    @Override
    public int minIntrinsicHeight(int h) {
        MeasuringModifier modifier = this.measureModifier;
        CoordinatorBase inner = this.wrapped;
        inner.getClass();
        return modifier.minHeight(this, inner, h);
    }

    @Override
    public int minIntrinsicWidth(int h) {
        MeasuringModifier modifier = this.measureModifier;
        CoordinatorBase inner = this.wrapped;
        inner.getClass();
        return modifier.minWidth(this, inner, h);
    }

    @Override
    public void drawContent(CanvasRef canvas, GraphicsLayerRef layer) {
        CoordinatorBase inner = this.wrapped;
        inner.getClass();
        inner.draw(canvas, layer);

        if (((AndroidOwner) Owners.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            CoordinatorBase wrappedNode = this.wrapped;
            if (wrappedNode != null) {
                // The outline is drawn only when this node's size differs from the wrapped one, or
                // when the wrapped one is offset from zero.
                if (!PackedSize.equal(this.measuredSize, wrappedNode.measuredSize) || !PackedOffset.equal(wrappedNode.position, 0L)) {
                    long thisSize = this.measuredSize;
                    // The rectangle is inset by half a pixel so the 1-pixel stroke stays inside
                    // the bounds; a 100 by 50 size gives 0.5, 0.5, 99.5, 49.5.
                    canvas.drawRect(0.5F, 0.5F, ((int) (thisSize >> 32)) - 0.5F, ((int) (thisSize & 0xffffffffL)) - 0.5F, debugBoundsPaint);
                }
            }
        }
    }

    @Override
    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        // A shallow placement stops after positioning this node itself.
        if (isShallowPlacing) {
            return;
        }
        afterPlacement();

        PlaceableBase inner = this.wrapped;
        inner.getClass();
        // The wrapped coordinator carries this node's flag only while the alignment owner is
        // notified, and is reset to false afterwards.
        inner.isPlacingForAlignment = isPlacingForAlignment;
        alignmentOwner().onAlignmentsChanged();
        inner.isPlacingForAlignment = false;
    }

    @Override
    public LookaheadBase getLookahead() {
        return lookahead;
    }

    @Override
    public int alignmentValue(AlignmentLineRef line) {
        LookaheadBase part = lookahead;
        if (part != null) {
            AlignmentIntMap lines = part.alignmentLines;
            int index = lines.indexOf(line);
            // A line missing from the lookahead map yields Integer.MIN_VALUE.
            return index >= 0 ? lines.values[index] : Integer.MIN_VALUE;
        }

        return AlignmentUtils.computeDefault(this, line);
    }

    @Override
    public void ensureLookahead() {
        if (lookahead == null) {
            lookahead = new LookaheadPart(this);
        }
    }

    static {
        PaintRef paint = Paints.create();
        int mode = ColorValues.DEFAULT_MODE;
        paint.setColor(ColorValues.BOUNDS_COLOR);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        debugBoundsPaint = paint;
    }
}
