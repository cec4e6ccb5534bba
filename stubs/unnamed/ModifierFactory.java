// Stands in for androidx.compose.ui.Modifier.Companion as the text field copy reads it.
package unnamed;

public final class ModifierFactory {
    public static final Object companion = androidx.compose.ui.Modifier.Companion;

    private ModifierFactory() {
    }
}
