package unnamed;

/** A semantics property key (SemanticsPropertyKey, final) under the name the decompiled classes use. */
public class StrokeStyle {
    public final String name;

    public StrokeStyle(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
