// Stands in for androidx.compose.ui.text.input.EditCommand (applyTo of an EditingBuffer).
package unnamed;

public interface EditCommand {
    void applyTo(EditBuffer buffer);
}
