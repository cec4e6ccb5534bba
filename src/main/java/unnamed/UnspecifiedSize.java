/*
 * Stateless singleton SizeSpec that reports NaN as its unspecified value, the shared Defaults
 * packed size, and null for alignment.
 */
package unnamed;

public final class UnspecifiedSize implements SizeSpec {
    public static final UnspecifiedSize INSTANCE = new UnspecifiedSize();

    @Override
    public final float unspecifiedValue() {
        return Float.NaN;
    }

    @Override
    public final long packedSize() {
        int unspecifiedBits = Defaults.flags;
        return Defaults.packedSize;
    }

    @Override
    public final androidx.compose.ui.graphics.Brush alignment() {
        return null;
    }
}
