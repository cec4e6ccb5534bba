// Stands in for androidx.compose.ui.text.TextStyle (its span style) as DispatchFunction kind 9 reads it.
package unnamed;

public class TextStyleSpec {
    public StyleSpan span;
}
