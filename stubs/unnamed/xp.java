// Stands in for kotlin.coroutines.Continuation under its obfuscated name.
package unnamed;

public interface xp<T> extends kotlin.coroutines.Continuation<T> {
}
