// Stands in for an unidentified androidx.compose.ui.layout.AlignmentLine that DispatchFunction kind 7 reports.
package unnamed;

public final class AlignmentKeys {
    public static final Object MIDDLE = new Object();

    private AlignmentKeys() {
    }
}
