package unnamed;

import androidx.compose.ui.Alignment;

/** The alignments the decompiled layouts pass to their measure policies. */
public final class Alignments {
    public static final Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal horizontalCenter = Alignment.Companion.getCenterHorizontally();

    private Alignments() {
    }
}
