package unnamed;

public abstract class Defaults {
    /** The packed Color.Unspecified and its bits, as TextForegroundStyle.Unspecified reads them. */
    public static final long packedSize = 16L;
    public static final int flags = (int) packedSize;

    /**
     * This is a single shared instance, whereas emptySet() builds a new ItemSet on every call.
     */
    public static final ItemSet EMPTY_SET = new ItemSet(0);

    public static final ItemSet emptySet() {
        return new ItemSet();
    }
}
