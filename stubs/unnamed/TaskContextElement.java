// Stands in for kotlin.coroutines.CoroutineContext.Element, whose members CoroutineElement names otherwise
// (get and minusKey swapped).
package unnamed;
import kotlin.jvm.functions.Function2;

public interface TaskContextElement {
    TaskContextKey getKey();

    TaskContext combinedWith(TaskContext context);

    TaskContextElement minusElement(TaskContextKey key);

    TaskContext getElement(TaskContextKey key);

    Object foldWith(Function2 operation, Object initial);
}
