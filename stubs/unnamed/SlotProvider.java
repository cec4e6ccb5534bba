// Stands in for androidx.compose.ui.text.input.TransformedText as ContentLayoutLambda passes it on.
package unnamed;

public class SlotProvider {
}
