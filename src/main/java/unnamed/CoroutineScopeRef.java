package unnamed;

/** A kotlinx.coroutines CoroutineScope under the name the decompiled classes declare. */
public interface CoroutineScopeRef extends kotlinx.coroutines.CoroutineScope {
}
