// Stands in for androidx.compose.ui.text.SpanStyle (font family, weight, style and synthesis).
package unnamed;

public class StyleSpan {
    public FontFamilyRef family;
    public FontWeightValue weight;
    public FontStyleValue fontStyle;
    public FontSynthesisValue synthesis;
}
