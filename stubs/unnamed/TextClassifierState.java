// Stands in for the text classifier state of Compose foundation 1.8's text context menu.
package unnamed;

public class TextClassifierState {
}
