/*
 * Adapts two kinds of source object to v11: kind 0 wraps an no0, and any other kind wraps an x4.
 * b, d, e and k each forward to the matching getter on that source. For kind 0, a resolves a
 * position for a t80 line in three steps: it tries the line's own calculation, then searches the
 * values recorded on the owner and its ancestors, then maps the found value into the owner's
 * coordinates. Other kinds defer a to v11.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class LazyLayoutMeasurable extends v11 {
    /**
     * The value 0 selects the no0 source, and any other value selects the x4 source.
     */
    public final int kind;
    public final Object source;
    public LazyLayoutMeasurable(int i, Object obj) {
        super();
        this.kind = i;
        this.source = obj;
    }

    /**
     * When owner.n is set, no search runs and NaN is returned.
     */
    @Override // unnamed.v11
    public float a(t80 line) {
        switch (this.kind) {
            case 0:
                Function2 calculation = line.a;
                float f = Float.NaN;
                // When the line carries its own calculation, that calculation receives this object
                // and NaN, and its result is returned without searching any ancestors.
                if (calculation != null) {
                    return ((Number) calculation.invoke(this, Float.NaN)).floatValue();
                }
                no0 owner = (no0) this.source;
                if (!owner.n) {
                    no0 current = owner;
                    // Walk up the parents until one of them reports a position for this line
                    while (true) {
                        y91 lines = current.p;
                        float f2 = Float.NaN;
                        if (lines != null) {
                            // A negative index from lc.W leaves f2 at NaN, so the walk moves on to
                            // the parent.
                            int index = lc.W((t80[]) lines.b, line);
                            if (index >= 0) {
                                f2 = ((float[]) lines.c)[index];
                            }
                        }
                        if (Float.isNaN(f2)) {
                            no0 parent = current.B0();
                            // When the top is reached with no value found, q0 still runs on that
                            // last level and NaN is returned.
                            if (parent == null) {
                                current.q0(owner.z0(), line);
                                return f;
                            }
                            current = parent;
                            continue;
                        }
                        current.q0(owner.z0(), line);
                        zh0 coordinates = current.x0();
                        zh0 ownerCoordinates = owner.x0();
                        // For b equal to 0, f2 fills the low half of a packed float pair, and half
                        // of the high half of Q() fills the other half. For example, a high half
                        // of 100 gives 50.0. After u maps the pair into ownerCoordinates, the low
                        // half is returned. Otherwise the roles of the two halves are swapped, and
                        // the high half of the result is returned.
                        switch (line.b) {
                            case 0:
                                long left = Float.floatToRawIntBits((int) (coordinates.Q() >> 32) / 2.0f);
                                long top = ownerCoordinates.u(coordinates, (Float.floatToRawIntBits(f2) & 0xffffffffL) | (left << 32));
                                return Float.intBitsToFloat((int) (top & 0xffffffffL));
                            default:
                                float centerY = (int) (coordinates.Q() & 0xffffffffL) / 2.0f;
                                long bottom = ownerCoordinates.u(coordinates, ((long) Float.floatToRawIntBits(f2) << 32) | (0xffffffffL & Float.floatToRawIntBits(centerY)));
                                return Float.intBitsToFloat((int) (bottom >> 32));
                        }
                    }
                }
                return f;
            default:
                return super.a(line);
        }
    }

    @Override // unnamed.v11
    public final float b() {
        int index = this.kind;
        Object obj = this.source;
        switch(index) {
            case 0:
                return ((no0)obj).b();
            default:
                return ((x4)obj).getDensity().b();
        }
    }

    @Override // unnamed.v11
    public final ai0 d() {
        int index = this.kind;
        Object obj = this.source;
        switch(index) {
            case 0:
                return ((no0)obj).getLayoutDirection();
            default:
                return ((x4)obj).getLayoutDirection_2();
        }
    }

    @Override // unnamed.v11
    public final int e() {
        int index = this.kind;
        Object obj = this.source;
        switch(index) {
            case 0:
                return ((no0)obj).j0();
            default:
                // For the x4 kind, the value is read through getRoot().J.p.d.
                return ((x4)obj).getRoot().J.p.d;
        }
    }

    @Override // unnamed.v11
    public final float k() {
        int index = this.kind;
        Object obj = this.source;
        switch(index) {
            case 0:
                return ((no0)obj).k();
            default:
                return ((x4)obj).getDensity().k();
        }
    }
}
