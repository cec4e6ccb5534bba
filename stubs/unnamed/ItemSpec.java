// Stands in for androidx.compose.ui.text.input.TextFieldValue (packed selection and text) as ContentLayoutLambda reads it.
package unnamed;

public class ItemSpec {
    public long range;
    public Anchor anchor;
}
