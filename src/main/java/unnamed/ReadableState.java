package unnamed;

/** A Compose State under the name the decompiled classes read it by. */
public interface ReadableState<T> extends androidx.compose.runtime.State<T> {
}
