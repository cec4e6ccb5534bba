package unnamed;

/** SemanticsPropertiesKt under the name the decompiled classes use; OPTIONS is its delegated-property table. */
public final class ShapeDrawer {
    public static final DrawOption[] OPTIONS = new DrawOption[0];

    private ShapeDrawer() {
    }
}
