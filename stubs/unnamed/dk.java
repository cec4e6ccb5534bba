// Stands in for androidx.compose.ui.graphics.colorspace.ColorSpace, the two ends of a qo connector.
package unnamed;

public abstract class dk {
}
