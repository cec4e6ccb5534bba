package unnamed;

/** A Compose MutableState under the name the decompiled classes declare. */
public interface ValueState<T> extends androidx.compose.runtime.MutableState<T> {
}
