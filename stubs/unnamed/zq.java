// Stands in for kotlin.coroutines.CoroutineContext under its obfuscated name.
package unnamed;

public interface zq extends kotlin.coroutines.CoroutineContext {
}
