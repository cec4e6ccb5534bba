// Stands in for androidx.compose.ui.text.input.TextFieldValue (text and packed selection) as DispatchFunction reads it.
package unnamed;

public class TextValue {
    public static int MARKER;

    public AnnotatedText text;
    public long selection;
}
