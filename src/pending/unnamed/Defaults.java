package unnamed;

public abstract class Defaults {
    /**
     * This is a single shared instance, whereas emptySet() builds a new ItemSet on every call.
     */
    public static final ItemSet EMPTY_SET = new ItemSet(0);

    public static final ItemSet emptySet() {
        return new ItemSet();
    }
}
