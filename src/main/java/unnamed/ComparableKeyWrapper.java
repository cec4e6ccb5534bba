/*
 * Wraps a kotlin Function so that two wrappers are equal when their a() functions are equal, and
 * takes the hash from that same function.
 */
package unnamed;

public final class ComparableKeyWrapper implements yj, d60 {
    public final kotlin.Function key;
    public ComparableKeyWrapper(kotlin.Function key) {
        this.key = key;
    }
    @Override
    public final kotlin.Function a() {
        return this.key;
    }
    @Override
    public final boolean equals(Object obj) {
        // Any object that implements both yj and d60 is compared by its a() result, so it need not
        // be this class.
        if ((obj instanceof yj) && (obj instanceof d60)) {
            d60 other = (d60) obj;
            kotlin.Function otherKey = other.a();
            return this.key.equals(otherKey);
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
