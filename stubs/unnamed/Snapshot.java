// Stands in for androidx.compose.runtime.snapshots.Snapshot (sealed; its read observer).
package unnamed;

public class Snapshot {
    public ValueFunction getReadObserver() {
        return null;
    }
}
