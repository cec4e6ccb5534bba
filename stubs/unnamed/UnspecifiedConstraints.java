// Stands in for androidx.compose.ui.layout.PlaceableKt's DefaultConstraints, the packed Constraints().
package unnamed;

public final class UnspecifiedConstraints {
    public static final long VALUE = 0L;

    private UnspecifiedConstraints() {
    }
}
