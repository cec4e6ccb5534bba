// Stands in for androidx.compose.runtime.SnapshotStateKt.derivedStateOf.
package unnamed;

public final class DerivedStates {
    private DerivedStates() {
    }

    public static Object derivedOf(Object calculation) {
        // Returns null, unlike the library's State.
        return null;
    }
}
