// Stands in for the material3 button tokens that give ButtonDefaults' ContentPadding its start and end
// (24 dp each).
package unnamed;

public final class ContentPadding {
    public static final float start = 24.0F;
    public static final float end = 24.0F;
}
