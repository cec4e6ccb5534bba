package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** An icon getter under its obfuscated holder name. */
public final class b12 {
    private b12() {
    }

    public static ImageVector x() {
        return InfoKt.getInfo(Icons.Filled.INSTANCE);
    }
}
