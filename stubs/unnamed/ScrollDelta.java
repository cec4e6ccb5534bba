// Stands in for androidx.compose.foundation.gestures.BringIntoViewSpec as ContentInViewNode passes it.
package unnamed;

public class ScrollDelta {
}
