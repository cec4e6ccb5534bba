// Stands in for androidx.compose.ui.text.font.FontSynthesis (a value class) in its boxed form.
package unnamed;

public final class FontSynthesisValue {
    public int value;
}
