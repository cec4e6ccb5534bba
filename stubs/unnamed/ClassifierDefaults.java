// Stands in for the default text classifier configuration of Compose foundation 1.8's text context menu.
package unnamed;

public final class ClassifierDefaults {
    public static final ClassifierConfig DEFAULT = new ClassifierConfig();

    private ClassifierDefaults() {
    }
}
