// Stands in for kotlin.Pair (final) as the semantics sorter pairs a row's bounds with its nodes.
package unnamed;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
