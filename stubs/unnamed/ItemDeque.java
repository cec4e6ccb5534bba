// Stands in for kotlin.collections.ArrayDeque (final; its head, elementData and size as fields).
package unnamed;

public final class ItemDeque extends java.util.AbstractList {
    public Object[] elementData = new Object[10];
    public int head;
    public int count;

    @Override
    public Object get(int index) {
        // Unlike kotlin's ArrayDeque, the buffer never wraps: get reads head plus index directly,
        // while add and remove shift slots from zero and ignore head.
        return elementData[head + index];
    }

    @Override
    public int size() {
        return count;
    }

    public int getSize() {
        return count;
    }

    @Override
    public void add(int index, Object element) {
        if (count == elementData.length) {
            elementData = java.util.Arrays.copyOf(elementData, count * 2);
        }
        System.arraycopy(elementData, index, elementData, index + 1, count - index);
        elementData[index] = element;
        count++;
    }

    public void addLast(Object element) {
        add(count, element);
    }

    @Override
    public Object remove(int index) {
        Object removed = elementData[index];
        System.arraycopy(elementData, index + 1, elementData, index, count - index - 1);
        elementData[--count] = null;
        return removed;
    }

    public void removeAt(int index) {
        remove(index);
    }

    public Object lastOrNull() {
        return count == 0 ? null : elementData[count - 1];
    }
}
