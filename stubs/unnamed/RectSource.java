// Stands in for the () -> Rect? bounds provider of androidx.compose.foundation.relocation.BringIntoViewRequester.
package unnamed;

public class RectSource {
}
