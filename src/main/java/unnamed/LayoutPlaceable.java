/*
 * Keeps a measured size and constraints, each packed into a long, and derives a clamped width,
 * height and centring offset from them. Each setter returns early when the new value equals the
 * stored one, so updatePosition runs only on a real change. Until a setter first triggers it,
 * width, height and position stay 0. Subclasses supply placement and alignment measurement.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public abstract class LayoutPlaceable {
    public int width;
    public int height;
    public long measuredSize = 0;
    public long constraints = UnspecifiedConstraints.VALUE;

    public long position = 0;

    public abstract void place(long position, float zIndex, Function1 layerBlock);

    public abstract int measure(androidx.compose.ui.layout.AlignmentLine scope);

    public int getMeasuredWidth() {
        return (int)(measuredSize >> 32);
    }

    public int getMeasuredHeight() {
        return (int)(measuredSize & 4294967295L);
    }
    public Object getParentData() {return null;}

    public final void setMeasuredSize(long j) {
        if (!PackedEquality.equal(this.measuredSize, j)) {
            this.measuredSize = j;
            updatePosition();
        }
    }

    public final void setConstraints(long j) {
        if (!ConstraintsUtils.equal(this.constraints, j)) {
            this.constraints = j;
            updatePosition();
        }
    }

    public final void updatePosition() {
        int l = (int)(this.measuredSize >> 32);
        int k = ConstraintsUtils.minWidth(this.constraints);
        int j = ConstraintsUtils.maxWidth(this.constraints);
        // The measured width is forced into the constraint range; measuring 120 with a range of 0
        // to 100 gives width 100.
        this.width = RangeUtils.clamp(l, k, j);

        l = (int)(measuredSize & 4294967295L);
        k = ConstraintsUtils.minHeight(this.constraints);
        j = ConstraintsUtils.maxHeight(this.constraints);
        this.height = RangeUtils.clamp(l, k, j);

        // Offset that centres the measured size inside the clamped size, packed as x << 32 | y
        long m = (long)((width - (int)(measuredSize >> 32)) / 2) << 32;
        l = (int)((height - (int)(measuredSize & 4294967295L)) / 2);
        // Masking keeps a negative y offset from filling the x half with ones; with width 100 and
        // measured 120, x is (100 - 120) / 2 = -10.
        position = l & 4294967295L | m;
    }
}
