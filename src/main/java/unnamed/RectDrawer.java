/*
 * Draw callback that fills a brush in one of three ways. invoke prepares the cache scope, then
 * draws unclipped when clipEnabled is set. Otherwise it clips to the layer inset by handleRadius
 * when the x part of offset is below handleProgress, and in the remaining case insets offset by
 * handleProgress and draws with the stored sizes and stroke style. It always returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RectDrawer implements Function1 {
    public final boolean clipEnabled;
    public final PaintBrush brush;
    public final long offset;
    public final float handleProgress;
    public final float handleRadius;
    public final long sizeWidth;
    public final long sizeHeight;
    public final StrokeStyle motionState;

    public RectDrawer(boolean clipEnabled, BrushSpec brush, long offset, float handleProgress, float handleRadius, long sizeWidth, long sizeHeight, StrokeStyle motionState) {
        this.clipEnabled = clipEnabled;
        this.brush = brush;
        this.offset = offset;
        this.handleProgress = handleProgress;
        this.handleRadius = handleRadius;
        this.sizeWidth = sizeWidth;
        this.sizeHeight = sizeHeight;
        this.motionState = motionState;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a CacheScope; anything else throws ClassCastException.
        CacheScope cacheDrawScope = (CacheScope) obj;

        cacheDrawScope.prepare();

        LayerDrawScope size = cacheDrawScope.drawScope;
        // The branch order matters: clipping is checked only when clipEnabled is false, and the
        // inset path runs only when offset's high-word float is at least handleProgress.
        if (this.clipEnabled) {
            DrawOps.drawBrush(cacheDrawScope, this.brush, 0L, 0L, this.offset, (StrokeStyle) null, 246);
        } else if (Float.intBitsToFloat((int) (this.offset >> 32)) < this.handleProgress) {
            // Packed size: width in the high 32 bits, height in the low 32 bits
            float width = Float.intBitsToFloat((int) (size.packedSize() >> 32)) - this.handleRadius;
            // For a 100 by 60 layer and handleRadius 4, the clip runs from (4, 4) to (96, 56).
            float height = Float.intBitsToFloat((int) (size.packedSize() & 0xffffffffL)) - this.handleRadius;

            DrawingContext directDrawScope = size.drawingContext;

            // The size bits are read before save and handed to restoreSize in the finally block,
            // so that call runs even if drawing throws.
            long l = directDrawScope.getSizeBits();
            directDrawScope.canvas().save();
            try {
                ((DrawingContext) ((ContextHolder) directDrawScope.parent).context).canvas()
                        .clipRect(this.handleRadius, this.handleRadius, width, height, 0);
                DrawOps.drawBrush(cacheDrawScope, this.brush, 0L, 0L, this.offset, (StrokeStyle) null, 246);
            } finally {
                FieldHelper.restoreSize(directDrawScope, l);
            }
        } else {
            // The inset result replaces offset as the packed value passed to drawBrush in this
            // branch.
            long insetSize = DrawOps.inset(
                    this.offset,
                    this.handleProgress);
            DrawOps.drawBrush(
                    cacheDrawScope, this.brush, this.sizeWidth, this.sizeHeight, insetSize,
                    this.motionState, 208);
        }
        return Unit.INSTANCE;
    }
}
