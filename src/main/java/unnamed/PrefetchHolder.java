/*
 * Wraps a single PrefetchState in an immutable final field.
 */
package unnamed;

public final class PrefetchHolder {
    public final PrefetchState value;

    public PrefetchHolder(PrefetchState value) {
        this.value = value;
    }
}
