// Stands in for an unidentified library static that DispatchFunction kind 8 reads and does not use.
package unnamed;

public final class LayoutDefaults {
    public static final ModifierKey KEY = null;

    private LayoutDefaults() {
    }
}
