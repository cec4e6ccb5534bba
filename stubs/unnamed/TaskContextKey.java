// Stands in for kotlin.coroutines.CoroutineContext.Key under the name CoroutineElement uses.
package unnamed;

public interface TaskContextKey<E extends kotlin.coroutines.CoroutineContext.Element> extends kotlin.coroutines.CoroutineContext.Key<E> {
}
