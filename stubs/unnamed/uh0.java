package unnamed;

// Stand-in for a library composable that a merged restart lambda re-invokes under its obfuscated name.
public final class uh0 {
    private uh0() {
    }

    public static void a(ComposeScope composer, int changed) {
    }
}
