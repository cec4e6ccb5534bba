// Stands in for androidx.compose.ui.node.HitTestResult (its entries and clear).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HitResult {
    public final List entries = new ArrayList();

    public void clear() {
        entries.clear();
    }
}
