// Stands in for androidx.compose.ui.semantics.SemanticsProperties (IsTraversalGroup).
package unnamed;

public final class Properties {
    public static final PropertyKey IS_GROUP = new PropertyKey("IsTraversalGroup");

    private Properties() {
    }
}
