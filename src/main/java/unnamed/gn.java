package unnamed;

/** The composer's empty-slot marker ({@link ComposerCompanion#Empty}) under its obfuscated holder name. */
public final class gn {
    public static final Object a = ComposerCompanion.Empty;

    private gn() {
    }
}
