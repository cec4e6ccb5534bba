// Stands in for the anonymous androidx.compose.foundation.gestures.BringIntoViewSpec (DefaultBringIntoViewSpec$1).
package unnamed;

public final class SpecDefaults {
}
