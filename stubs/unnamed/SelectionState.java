// Stands in for androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState (what the context menu reads).
package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

public class SelectionState {
    public SelectionRange selection;
    public OffsetMapping offsetMapping;
    public TextClassifierState classifierState;

    public boolean isEditable() {
        return false;
    }

    public AnnotatedText annotatedText() {
        return null;
    }
}
