package unnamed;

public final class Modifiers {

    public static final ValueSpec defaultInsets;
    public static final SpecDefaults defaultSpec;

    /**
     * INSTANCE is built before the static block runs, so its constructor sees defaultInsets and
     * defaultSpec still null.
     */
    public static final Modifiers INSTANCE = new Modifiers();

    static {
        int M = 7;
        defaultInsets = NullSafeEquals.valueSpec(
                0.0f,
                0.0f,
                null,
                M);
        defaultSpec = new SpecDefaults();
    }

}
