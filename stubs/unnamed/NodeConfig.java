// Stands in for androidx.compose.ui.semantics.SemanticsConfiguration (its property map).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NodeConfig {
    public final Map properties = new LinkedHashMap();
}
