// Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (the decompiled semantics blocks call it DrawScope).
package unnamed;

public interface DrawScope {
    <T> void set(StrokeStyle key, T value);
}
