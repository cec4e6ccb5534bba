package unnamed;

/** The alignment a spaced arrangement places its leftover space by; 0 is the start. */
public final class vb {
    public final int kind;

    public vb(int kind) {
        this.kind = kind;
    }
}
