/*
 * Coroutine context element that also implements the key interface, so it can stand as its own
 * key. Only getKey depends on tag; every other operation hands this element to a ContextElements
 * helper or, for folding, passes it to the operation.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineElement implements TaskContextElement, CoroutineContext.Key {
    /**
     * Shared key returned by elements whose tag is 0.
     */
    public static final TaggedKey KEY = new TaggedKey(14);
    public static final CoroutineElement DEFAULT_ELEMENT = new CoroutineElement(1);

    public final int tag;

    public CoroutineElement(int tag) {
        this.tag = tag;
    }

    // Tag 0 is keyed by KEY; any other tag serves as its own key
    @Override
    public CoroutineContext.Key getKey() {
        switch (tag) {
            case 0: return KEY;
            default: return this;
        }
    }

    @Override
    public CoroutineContext combinedWith(CoroutineContext context) {
        switch (tag) {
            // Both branches call ContextElements.plus with this element, so the result does not
            // depend on tag.
            case 0: return ContextElements.plus(this, context);
            default: return ContextElements.plus(this, context);
        }
    }

    @Override
    public TaskContextElement minusElement(CoroutineContext.Key key) {
        switch (tag) {
            // Delegates to ContextElements.get with this element and the key, whatever the tag.
            case 0: return ContextElements.get(this, key);
            default: return ContextElements.get(this, key);
        }
    }

    @Override
    public CoroutineContext getElement(CoroutineContext.Key key) {
        switch (tag) {
            // Delegates to ContextElements.minusKey with this element and the key, whatever the
            // tag.
            case 0: return ContextElements.minusKey(this, key);
            default: return ContextElements.minusKey(this, key);
        }
    }

    @Override
    public Object foldWith(Function2 operation, Object initial) {
        switch (tag) {
            // Folding a single element is one call: operation(initial, this).
            case 0: return operation.invoke(initial, this);
            default: return operation.invoke(initial, this);
        }
    }
}
