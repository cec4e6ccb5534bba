// Stands in for androidx.compose.ui.Alignment.Horizontal.
package unnamed;

public interface HorizontalItemAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
