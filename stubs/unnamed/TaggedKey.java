// Stands in for an R8-merged CoroutineContext.Key class; tag picks which key it is.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TaggedKey implements CoroutineContext.Key {
    public final int tag;

    public TaggedKey(int tag) {
        this.tag = tag;
    }
}
