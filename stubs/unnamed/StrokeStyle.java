// Stands in for androidx.compose.ui.semantics.SemanticsPropertyKey.
package unnamed;

public class StrokeStyle {
    public final String name;

    public StrokeStyle(String name) {
        this.name = name;
    }
}
