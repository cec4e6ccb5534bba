// Stands in for androidx.compose.ui.graphics.Brush as the border modifier passes it in.
package unnamed;

public class BrushSpec extends PaintBrush {
}
