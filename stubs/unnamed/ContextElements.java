// Stands in for kotlin.coroutines.CoroutineContext.Element.DefaultImpls (plus, get, minusKey).
package unnamed;

public final class ContextElements {
    private ContextElements() {
    }

    public static TaskContext plus(TaskContextElement element, TaskContext context) {
        throw new UnsupportedOperationException("ContextElements.plus");
    }

    public static TaskContextElement get(TaskContextElement element, TaskContextKey key) {
        return NullSafeEquals.areEqual(element.getKey(), key) ? element : null;
    }

    public static TaskContext minusKey(TaskContextElement element, TaskContextKey key) {
        throw new UnsupportedOperationException("ContextElements.minusKey");
    }
}
