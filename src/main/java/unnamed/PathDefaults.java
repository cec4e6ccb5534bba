package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** The default path fill type of vector icons (PathFillType.NonZero). */
public final class PathDefaults {
    public static final int fillType = VectorKt.getDefaultFillType();

    private PathDefaults() {
    }
}
