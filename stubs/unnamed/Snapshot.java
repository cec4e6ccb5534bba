// Stands in for androidx.compose.runtime.snapshots.Snapshot (sealed; its read observer).
package unnamed;
import kotlin.jvm.functions.Function1;

public class Snapshot {
    public Function1 getReadObserver() {
        return null;
    }
}
