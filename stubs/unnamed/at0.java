// Stands in for androidx.compose.ui.input.pointer.util.VelocityTracker1D (final), of which PairedTrackers
// keeps one per axis.
package unnamed;

public class at0 {
}
