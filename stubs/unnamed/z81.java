// Stands in for kotlin.collections.ReversedListReadOnly$listIterator$1, over the reversed view it is given.
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class z81 implements ListIterator {
    public final List list;
    public int index;

    public z81(List list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        // Past either end, get throws IndexOutOfBoundsException here after index has already
        // moved; the library iterator throws NoSuchElementException instead.
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        return list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
