// Stands in for androidx.compose.ui.text.font.FontFamilyResolverImpl (resolve-DPcqOEQ).
package unnamed;

public class FontResolverImpl implements FontResolver {
    public Object resolve(FontFamilyRef family, FontWeightValue weight, int style, int synthesis) {
        // Throws; the library resolves typefaces.
        throw new UnsupportedOperationException("FontResolverImpl.resolve");
    }
}
