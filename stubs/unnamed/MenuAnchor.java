// Stands in for the anchor a Compose foundation 1.8 text context menu is shown at.
package unnamed;

public class MenuAnchor {
}
