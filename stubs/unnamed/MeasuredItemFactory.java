// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl.
package unnamed;

public final class MeasuredItemFactory {
    /**
     * Keeps neither argument here.
     */
    public MeasuredItemFactory(ItemContentFactory itemContentFactory, MeasureScope subcomposeMeasureScope) {
    }
}
