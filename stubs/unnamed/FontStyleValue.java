// Stands in for androidx.compose.ui.text.font.FontStyle (a value class) in its boxed form.
package unnamed;

public final class FontStyleValue {
    public int value;
}
