/*
 * Static padding and size constants; the class initialiser builds both EdgePadding values once.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final float minTouchSize = 40;
    public static final float rowHeight = 58;
    public static final EdgePadding defaultPadding;
    public static final EdgePadding compactPadding;

    static {
        float start = ContentPadding.start;
        float end = ContentPadding.end;
        ShapeToken shape = ThemeDefaults.shape;
        // The horizontal sides come from ContentPadding and the vertical sides are 8.
        defaultPadding = new EdgePadding(start, 8.0F, end, 8.0F);
        // This end check runs after defaultPadding is already built.
        if (!(end >= 0.0F)) {
            InternalChecks.illegalArgument("Padding must be non-negative");
        }
        compactPadding = new EdgePadding(12.0F, 8.0F, 12.0F, 8.0F);
    }
}
