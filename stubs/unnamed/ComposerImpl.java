// Stands in for androidx.compose.runtime.ComposerImpl (its change tracker, slot state, node counts and recompose).
package unnamed;

public class ComposerImpl {
    public ChangeTracker changeTracker;
    public SlotState slotState;
    public Object nodeCounts;
    public Object nodeCountOverrides;

    public void recompose(Object invalidations, Object shouldPause) {
        throw new UnsupportedOperationException("ComposerImpl.recompose");
    }

    // Stands in for androidx.compose.runtime.changelist.ComposerChangeListWriter.
    public static class ChangeTracker {
        public ChangeList changes;
        public boolean enabled;
    }
}
