package unnamed;

/** A button label under its obfuscated holder name: h = the text-input dialog's confirm. */
public final class bv1 {
    public static final Object h = Labels.of("\u786e\u5b9a");

    private bv1() {
    }
}
