package unnamed;

/** {@link IntUtils#updateChangedFlags} under its obfuscated name. */
public final class rl0 {
    private rl0() {
    }

    public static int v(int flags) {
        return IntUtils.updateChangedFlags(flags);
    }
}
