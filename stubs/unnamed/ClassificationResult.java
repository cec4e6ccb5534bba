// Stands in for the last text classification result of Compose foundation 1.8's text context menu.
package unnamed;

public class ClassificationResult {
    public long range;
    public Object text;
    public android.view.textclassifier.TextClassification classification;
}
