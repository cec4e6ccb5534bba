// Stands in for kotlin.collections.EmptyList (internal).
package unnamed;

/**
 * Unlike Kotlin's EmptyList, not RandomAccess or Serializable.
 */
public final class EmptyItemList extends java.util.AbstractList {
    public static final EmptyItemList INSTANCE = new EmptyItemList();

    private EmptyItemList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
