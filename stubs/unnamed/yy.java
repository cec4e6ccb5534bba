// Stands in for the unidentified library class DefaultTextStyleHolder builds once (a value and a kind).
package unnamed;

public final class yy {
    public final Object value;
    public final int kind;

    public yy(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
