// Stands in for androidx.compose.ui.layout.Measurable (measure with packed constraints).
package unnamed;

public interface MeasurableChild {
    PlacedChild measure(long constraints);
}
