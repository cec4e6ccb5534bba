// Stands in for androidx.collection.MutableIntObjectMap (final).
package unnamed;

import java.util.HashMap;

public final class IntMap {
    private final HashMap<Integer, Object> map = new HashMap<>();

    /**
     * Unlike androidx's put, gives back no previous value.
     */
    public void put(int key, Object value) {
        map.put(key, value);
    }

    public Object get(int key) {
        return map.get(key);
    }
}
