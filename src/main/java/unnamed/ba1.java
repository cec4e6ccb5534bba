package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The Row measure policy ({@link RowLayouts#measurePolicy}) under its obfuscated holder name. */
public final class ba1 {
    private ba1() {
    }

    public static MeasurePolicy a(zb arrangement, Alignment.Vertical alignment, androidx.compose.runtime.Composer composer, int changed) {
        return RowLayouts.measurePolicy(HolderShimsKt.spacedBy(arrangement.space), alignment, composer, changed);
    }
}
