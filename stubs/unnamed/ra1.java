// Stands in for androidx.compose.runtime.saveable.SaveableStateRegistry (a registerProvider, c canBeSaved,
// d performSave, e consumeRestored).
package unnamed;

import java.util.Map;

public interface ra1 {
    qb a(String key, f50 valueProvider);

    boolean c(Object value);

    Map d();

    Object e(String key);
}
