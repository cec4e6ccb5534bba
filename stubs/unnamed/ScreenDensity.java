// Stands in for androidx.compose.ui.unit.Density as DispatchFunction reads it from the composition.
package unnamed;

public interface ScreenDensity {
}
