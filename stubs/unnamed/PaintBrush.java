// Stands in for androidx.compose.ui.graphics.Brush as the border drawing holds it.
package unnamed;

public class PaintBrush {
}
