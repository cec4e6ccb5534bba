// Stands in for the callback of the library Box that ComposeLambda2 tag 0 composes (no code of the app builds that tag).
package unnamed;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public StateSetter(androidx.compose.runtime.MutableState state, int tag) {
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
