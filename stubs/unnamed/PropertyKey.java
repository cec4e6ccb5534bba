// Stands in for androidx.compose.ui.semantics.SemanticsPropertyKey under the name InlineItemOrder uses.
package unnamed;

public class PropertyKey extends StrokeStyle {
    public PropertyKey(String name) {
        super(name);
    }
}
