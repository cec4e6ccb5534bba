/*
 * Presents strings as a list in one of two modes fixed by the constructor. Mode 0 shows the groups
 * of the Matcher held in a qb's a field. Mode 1 shows a given List in reverse order. a supplies
 * the size and get supplies each element. In mode 0, indexOf, lastIndexOf and contains turn away
 * non-String arguments before deferring to a0. Mode 1 returns z81 iterators instead of the
 * inherited ones.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import kotlin.collections.CollectionsKt;

public final class RegexGroupList extends a0 {
    /**
     * 0 for the matcher-group view and 1 for the reversed-list view, chosen by which constructor
     * runs.
     */
    public final int mode;
    public final Object source;
    @Override
    public int indexOf(Object obj) {
        switch (this.mode) {
            case 0:
                // A non-String argument returns -1 without calling the a0 search. lastIndexOf and
                // contains treat it the same way, returning -1 and false.
                return !(obj instanceof String) ? -1 : super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }
    @Override
    public int lastIndexOf(Object obj) {
        switch (this.mode) {
            case 0:
                return !(obj instanceof String) ? -1 : super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }
    @Override
    public ListIterator listIterator(int i) {
        switch (this.mode) {
            case 1:
                // The z81 iterator starts at position i over this reversed view.
                return new z81(this, i);
            default:
                return super.listIterator(i);
        }
    }
    @Override
    public Iterator iterator() {
        switch (this.mode) {
            case 1:
                return new z81(this, 0);
            default:
                return super.iterator();
        }
    }
    @Override
    public ListIterator listIterator() {
        switch (this.mode) {
            case 1:
                return new z81(this, 0);
            default:
                return super.listIterator();
        }
    }
    public RegexGroupList(qb match) {
        super(0);
        this.mode = 0;
        this.source = match;
    }
    public RegexGroupList(List list) {
        super(0);
        this.mode = 1;
        // getClass() throws NullPointerException for a null list, so the failure happens at
        // construction rather than on first use.
        list.getClass();
        this.source = list;
    }

    @Override
    public final int a() {
        switch (this.mode) {
            case 0:
                // groupCount leaves out group 0, the whole match, so the size is one larger. A
                // pattern with two groups gives a size of 3.
                return ((Matcher) ((qb)this.source).a).groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public boolean contains(Object string) {
        switch (this.mode) {
            case 0:
                return !(string instanceof String) ? false : super.contains((String)string);
            default:
                return super.contains(string);
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.mode) {
            case 0:
                String matchResult = ((Matcher) ((qb)this.source).a).group(i);
                // A group that took no part in the match comes back null from Matcher.group and is
                // reported here as an empty string.
                return matchResult == null ? "" : matchResult;
            default:
                // Mode 1 is a reversed view of the wrapped list
                List list = (List)this.source;
                // Index i maps to getLastIndex(this) minus i. With three elements, get(0) returns
                // list.get(2), and anything outside the range throws.
                if (i >= 0 && i <= CollectionsKt.getLastIndex(this)) {
                    return list.get(CollectionsKt.getLastIndex(this) - i);
                }
                throw new IndexOutOfBoundsException(y2.o("Element index ", i, " must be in range [")
                        .append(new sd0(0, CollectionsKt.getLastIndex(this), 1)).append("].").toString());
        }
    }
}
