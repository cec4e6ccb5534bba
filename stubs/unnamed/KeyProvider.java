// Stands in for androidx.compose.ui.text.input.VisualTransformation.
package unnamed;

public interface KeyProvider extends androidx.compose.ui.text.input.VisualTransformation {
}
