// Stands in for androidx.compose.ui.text.font.FontWeight (Normal).
package unnamed;

public final class FontWeightValue {
    public static final FontWeightValue NORMAL = new FontWeightValue();

    private FontWeightValue() {
    }
}
