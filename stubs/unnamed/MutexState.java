// Stands in for kotlinx.coroutines.sync.MutexImpl (its owner field updater and release) as DispatchFunction kind 5 uses it.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class MutexState {
    public static final AtomicReferenceFieldUpdater<MutexState, Object> OWNER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(MutexState.class, Object.class, "owner");

    public volatile Object owner;

    public void release(Object owner) {
        throw new UnsupportedOperationException("MutexState.release");
    }
}
