/*
 * Lets Java code create Compose state in one call; under structural equality, writing a value
 * equal to the current one is not a change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** mutableStateOf with its default (structural) equality policy. */
public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
