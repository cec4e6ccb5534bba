package unnamed;

import androidx.compose.ui.Alignment;

/** Alignments under their obfuscated holder name: e = top start, n = top, q = start. */
public final class f3 {
    public static final Alignment e = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical n = Alignment.Companion.getTop();
    public static final Alignment.Horizontal q = Alignment.Companion.getStart();

    private f3() {
    }
}
