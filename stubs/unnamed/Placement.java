// Stands in for androidx.compose.ui.text.input.OffsetMapping as ContentLayoutLambda captures it.
package unnamed;

public interface Placement extends androidx.compose.ui.text.input.OffsetMapping {
}
