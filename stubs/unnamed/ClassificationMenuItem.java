// Stands in for the context menu item built from a TextClassification action in Compose foundation 1.8.
package unnamed;

public class ClassificationMenuItem {
    public ClassificationMenuItem(Object menuHost, android.view.textclassifier.TextClassification classification, int actionIndex) {
    }
}
