// Stands in for kotlin.coroutines.CoroutineContext.Element.DefaultImpls (plus, get, minusKey).
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Unlike the library, plus and minusKey throw instead of returning contexts.
 */
public final class ContextElements {
    private ContextElements() {
    }

    public static CoroutineContext plus(TaskContextElement element, CoroutineContext context) {
        throw new UnsupportedOperationException("ContextElements.plus");
    }

    public static TaskContextElement get(TaskContextElement element, CoroutineContext.Key key) {
        return NullSafeEquals.areEqual(element.getKey(), key) ? element : null;
    }

    public static CoroutineContext minusKey(TaskContextElement element, CoroutineContext.Key key) {
        throw new UnsupportedOperationException("ContextElements.minusKey");
    }
}
