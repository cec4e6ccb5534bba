// Stands in for kotlin.collections.EmptyMap (internal).
package unnamed;

/**
 * Unlike Kotlin's EmptyMap, not Serializable.
 */
public final class EmptyItemMap extends java.util.AbstractMap {
    public static final EmptyItemMap INSTANCE = new EmptyItemMap();

    private EmptyItemMap() {
    }

    @Override
    public java.util.Set entrySet() {
        return java.util.Collections.emptySet();
    }
}
