// Stands in for kotlin.coroutines.CoroutineContext.Element, whose members CoroutineElement names otherwise
// (get and minusKey swapped).
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public interface TaskContextElement {
    CoroutineContext.Key getKey();

    CoroutineContext combinedWith(CoroutineContext context);

    TaskContextElement minusElement(CoroutineContext.Key key);

    CoroutineContext getElement(CoroutineContext.Key key);

    Object foldWith(Function2 operation, Object initial);
}
