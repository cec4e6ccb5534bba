/*
 * JSON array node that acts as a scalar by delegating to its only element: isEmpty, count,
 * longValue and text all go through single. Equality and hashing use the item list, while
 * iteration exposes every item whatever the size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SingleItemList extends JsonNode implements Iterable<JsonNode> {
    public final ArrayList items;

    public SingleItemList() {
        this.items = new ArrayList();
    }

    @Override
    public boolean isEmpty() {
        return ((JsonNode) single()).isEmpty();
    }

    @Override
    public int count() {
        return ((JsonNode) single()).count();
    }

    @Override
    public long longValue() {
        return ((JsonNode) single()).longValue();
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof SingleItemList) && ((SingleItemList) other).items.equals(this.items);

    }

    @Override
    public String text() {
        return ((JsonNode) single()).text();
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public Iterator<JsonNode> iterator() {
        ArrayList<JsonNode> arr = this.items;
        return arr.iterator();
    }

    /**
     * Only a list of exactly one item yields a value; with 0 or 2 items it reports an illegal
     * state whose message ends with that size, e.g. 2.
     */
    public final JsonNode single() {
        ArrayList arr = items;
        int size = arr.size();
        if (size == 1) {
            return ((JsonNode) arr.get(0));
        } else {
            Failures.illegalState(FieldHelper.concat("Array must have size 1, but has size ", size));
            // Reached only if illegalState returns, in which case the delegating callers would
            // dereference null.
            return null;
        }
    }
}
