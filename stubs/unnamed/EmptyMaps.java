// Stands in for kotlin.collections.MapsKt's emptyMap().
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {
    public static final Map MAP = Collections.emptyMap();

    private EmptyMaps() {
    }
}
