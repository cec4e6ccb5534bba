// Stands in for foundation's TextFieldSizeKt (computeSizeForDefaultText) as the text field size cache calls it.
package unnamed;

public final class TextSizeCalc {
    private TextSizeCalc() {
    }

    public static long computeMinSize(TextStyleSpec style, ScreenDensity density, FontResolver fontResolver) {
        throw new UnsupportedOperationException("TextSizeCalc.computeMinSize");
    }
}
