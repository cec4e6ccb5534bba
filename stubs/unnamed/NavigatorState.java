// Stands in for androidx.compose.material3.SliderState, which the slider thumb content reads.
package unnamed;

public final class NavigatorState {
}
