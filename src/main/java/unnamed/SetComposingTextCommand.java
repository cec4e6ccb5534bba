/*
 * Edit command that writes composing text into an EditBuffer, replacing the current composition
 * or, when there is none, the selection, then moves the cursor relative to the new text. Equality
 * and hashing use the text and newCursorPosition.
 */
package unnamed;

public final class SetComposingTextCommand implements EditCommand {
    public final AnnotatedText buffer;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.buffer = new AnnotatedText(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void applyTo(EditBuffer editBuffer) {
        String bufferText = this.buffer.text;
        int composeStart = editBuffer.compositionStart;

        // -1 means there is no active composition.
        if (composeStart != -1) {
            editBuffer.replace(bufferText, composeStart, editBuffer.compositionEnd);
            // Empty text only deletes the range and leaves no composition marked.
            if (bufferText.length() > 0) {
                editBuffer.setComposition(composeStart, bufferText.length() + composeStart);
            }
        } else {
            int selStart = editBuffer.selectionStart;
            editBuffer.replace(bufferText, selStart, editBuffer.selectionEnd);
            if (bufferText.length() > 0) {
                editBuffer.setComposition(selStart, bufferText.length() + selStart);
            }
        }

        int selStart = editBuffer.selectionStart;
        int selEnd = editBuffer.selectionEnd;
        // A non-collapsed selection makes the base -1.
        int cursorPos = selStart == selEnd ? selEnd : -1;
        int updatedCursor = this.newCursorPosition;

        // A positive value gives base + n - 1 and any other value gives base + n - text length.
        // With base 5 and text length 2, an n of 1 gives 5 and an n of 0 gives 3.
        int targetCursor = updatedCursor > 0
                ? cursorPos + updatedCursor - 1
                : (cursorPos + updatedCursor) - bufferText.length();

        // The result is clamped to the range 0 through the buffer length, so a base of -1 with n =
        // 1 lands at 0.
        int clampedCursor = RangeUtils.clamp(targetCursor, 0, editBuffer.content.length());
        editBuffer.setSelection(clampedCursor, clampedCursor);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetComposingTextCommand)) return false;
        SetComposingTextCommand cmd = (SetComposingTextCommand) other;
        if (!NullSafeEquals.areEqual(this.buffer.text, cmd.buffer.text)) return false;
        return this.newCursorPosition == cmd.newCursorPosition;
    }

    public int hashCode() {
        return (this.buffer.text.hashCode() * 31) + Integer.hashCode(this.newCursorPosition);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SetComposingTextCommand(text='");
        sb.append(this.buffer.text);
        sb.append("', newCursorPosition=");
        return TextFormat.appendAndClose(sb, this.newCursorPosition, ')');
    }
}
