// Stands in for androidx.compose.ui.text.input.OffsetMapping.
package unnamed;

public interface OffsetMapping extends androidx.compose.ui.text.input.OffsetMapping {
}
