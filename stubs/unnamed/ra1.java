// Stands in for androidx.compose.runtime.saveable.SaveableStateRegistry (a registerProvider, c canBeSaved,
// d performSave, e consumeRestored).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface ra1 {
    qb a(String key, Function0 valueProvider);

    boolean c(Object value);

    Map d();

    Object e(String key);
}
