// Stands in for androidx.compose.ui.Alignment.Vertical.
package unnamed;

public interface VerticalItemAlignment extends androidx.compose.ui.Alignment.Vertical {
}
