// Stands in for the material3 button tokens that give ButtonDefaults its shape (fully rounded corners).
package unnamed;

public final class ThemeDefaults {
    public static final ShapeToken shape = ShapeToken.CornerFull;
}
