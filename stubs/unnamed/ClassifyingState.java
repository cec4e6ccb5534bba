// Stands in for the classifying state of Compose foundation 1.8's text context menu.
package unnamed;

public class ClassifyingState extends TextClassifierState {
    public Object menuHost;
    public FlagState pendingFlag;
    public androidx.compose.runtime.State lastResult;
}
