package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ListKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** An icon getter and {@code n.sp} under their obfuscated holder name. */
public final class ln0 {
    private ln0() {
    }

    public static ImageVector k() {
        return ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static long o(int value) {
        return TextUnits.sp(value);
    }
}
