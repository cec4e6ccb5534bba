// Stands in for androidx.compose.ui.semantics.Role (a value class).
package unnamed;

public final class RoleValue {
    public final int value;

    public RoleValue(int value) {
        this.value = value;
    }
}
