// Stands in for androidx.collection.MutableIntList (final; its content and size as fields).
package unnamed;

public final class IntArrayList {
    public int[] content;
    public int size;

    public IntArrayList(int initialCapacity) {
        content = new int[initialCapacity];
    }

    public boolean add(int element) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(1, size * 2));
        }
        content[size++] = element;
        return true;
    }

    public int get(int index) {
        return content[index];
    }
}
