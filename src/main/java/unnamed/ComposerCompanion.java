package unnamed;

/** The composer's empty-slot marker, {@code Composer.Companion.getEmpty()}. */
public final class ComposerCompanion {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object EMPTY = Empty;

    private ComposerCompanion() {
    }
}
