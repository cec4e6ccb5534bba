// Stands in for androidx.compose.ui.input.pointer.HitPathTracker (addHitPath and dispatchChanges).
package unnamed;

public final class PointerDispatcher {
    public void addHits(long pointerId, HitResult hits, boolean prunePointerIdsAndChangesNotInNodesList) {
        throw new UnsupportedOperationException("PointerDispatcher.addHits");
    }

    /**
     * Always throws, unlike HitPathTracker.dispatchChanges, which dispatches.
     */
    public boolean dispatch(PointerEventData event, boolean isInBounds) {
        throw new UnsupportedOperationException("PointerDispatcher.dispatch");
    }
}
