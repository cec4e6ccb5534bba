package unnamed;

/** The theme colors the decompiled screens read, in the color scheme's order. */
public class ThemeColors {
    public final long primary;
    public final long onSurfaceVariant;
    public final long error;

    public ThemeColors(long primary, long onSurfaceVariant, long error) {
        this.primary = primary;
        this.onSurfaceVariant = onSurfaceVariant;
        this.error = error;
    }
}
