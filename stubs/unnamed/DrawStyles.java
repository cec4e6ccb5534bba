// Stands in for androidx.compose.ui.semantics.SemanticsProperties (Selected).
package unnamed;

public final class DrawStyles {
    public static final StrokeStyle ENABLED = new StrokeStyle("Selected");

    private DrawStyles() {
    }
}
