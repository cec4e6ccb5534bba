// Stands in for an R8-merged CoroutineContext.Key class; tag picks which key it is.
package unnamed;

public final class TaggedKey implements TaskContextKey {
    public final int tag;

    public TaggedKey(int tag) {
        this.tag = tag;
    }
}
