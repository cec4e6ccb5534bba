// Stands in for kotlin.collections.AbstractList (a is getSize); the int is the R8-merged class kind.
package unnamed;

public abstract class a0 extends java.util.AbstractList {
    public final int kind;

    public a0(int kind) {
        this.kind = kind;
    }

    public abstract int a();

    @Override
    public int size() {
        return a();
    }
}
