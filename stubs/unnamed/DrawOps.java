// Stands in for DrawScope.drawRoundRect's $default form (drawBrush) and CornerRadius.shrink (inset), as the
// foundation border draws.
package unnamed;

public final class DrawOps {
    private DrawOps() {
    }

    public static void drawBrush(CacheScope scope, PaintBrush brush, long topLeft, long size, long cornerRadius, StrokeStyle style, int mask) {
        throw new UnsupportedOperationException("DrawOps.drawBrush");
    }

    /** CornerRadius(max(0, x - value), max(0, y - value)), packed as two floats. */
    public static long inset(long cornerRadius, float value) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) cornerRadius) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
