package unnamed;

/** The composer's empty-slot marker (Composer.Companion.Empty) under its obfuscated holder name. */
public final class gn {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private gn() {
    }
}
