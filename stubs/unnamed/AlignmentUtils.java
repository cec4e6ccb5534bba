// Stands in for androidx.compose.ui.node.LookaheadCapablePlaceableKt / NodeCoordinator's calculateAlignmentLine.
package unnamed;

public final class AlignmentUtils {
    private AlignmentUtils() {
    }

    public static int computeDefault(CoordinatorBase coordinator, AlignmentLineRef line) {
        // Always throws, where the real Compose calculation returns the line's position.
        throw new UnsupportedOperationException("AlignmentUtils.computeDefault");
    }
}
