package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** {@code n.sp} as the packed TextUnit value the decompiled Text calls pass. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
