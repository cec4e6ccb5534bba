// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory (final; its item provider and saveable state holder).
package unnamed;

public final class ItemContentFactory {
    public kotlin.reflect.KProperty0 itemProvider;
    public Object stateHolder;
}
