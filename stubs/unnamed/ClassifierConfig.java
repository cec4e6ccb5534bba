// Stands in for the text classifier configuration of Compose foundation 1.8's text context menu.
package unnamed;

public class ClassifierConfig {
}
