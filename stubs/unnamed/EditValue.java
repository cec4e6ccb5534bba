// Stands in for androidx.compose.ui.text.input.TextFieldValue's (text, selection, composition) constructor.
package unnamed;

public class EditValue {
    public EditValue(AnnotatedText text, long selection, Object composition) {
    }
}
