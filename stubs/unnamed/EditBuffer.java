// Stands in for androidx.compose.ui.text.input.EditingBuffer (its members are internal).
package unnamed;

public final class EditBuffer {
    public final StringBuilder content = new StringBuilder();
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    /**
     * Reversed start and end throw here; the library swaps them.
     */
    public void replace(String text, int start, int end) {
        content.replace(start, end, text);
        selectionStart = start + text.length();
        selectionEnd = selectionStart;
        compositionStart = -1;
        compositionEnd = -1;
    }

    public void setComposition(int start, int end) {
        compositionStart = start;
        compositionEnd = end;
    }

    public void setSelection(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
    }
}
