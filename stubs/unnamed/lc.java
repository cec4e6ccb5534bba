// Stands in for kotlin.collections.ArraysKt (W is indexOf).
package unnamed;

public final class lc {
    private lc() {
    }

    public static int W(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}
