/*
 * Holds untyped fields that each method casts to its own roles, so callers must fill them to match
 * the methods they use. finish, openStream and trackFailure treat them as a call state, a codec
 * and a route finder, and record failures against the pooled connection. processFlags treats them
 * as a hit-test root, a pointer dispatcher, an adapter and a hit buffer. updateIndex treats them
 * as int states and a nearest range. The reentrant flag guards processFlags against nested calls,
 * and trackFailure also sets it.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PositionCalculator;

import java.io.IOException;
import androidx.collection.LongSparseArray;

public final class Exchange {
    /**
     * CallState in finish and trackFailure, HitTestRoot in processFlags, and the index IntState in
     * updateIndex.
     */
    public Object finder;
    /**
     * True while processFlags runs, so a nested call returns 0; trackFailure also sets it to true.
     */
    public boolean reentrant;
    /**
     * Codec in openStream and trackFailure, and the Adapter that converts pointer events in
     * processFlags.
     */
    public Object connection;
    /**
     * RouteFinder in trackFailure, PointerDispatcher in processFlags, and the scroll-offset
     * IntState in updateIndex.
     */
    public Object listener;
    /**
     * A reused HitResult buffer in processFlags, and the NearestRange in updateIndex.
     */
    public Object pending;

    /**
     * A non-null error is first recorded against the connection, so failure counts are updated
     * before messageDone runs. messageDone receives requestDone before responseDone.
     */
    public IOException finish(boolean responseDone, boolean requestDone, IOException error) {
        CallState call = (CallState) finder;
        if (error != null) {
            trackFailure(error);
        }
        return call.messageDone(this, requestDone, responseDone, error);
    }

    // Result bits: 1 = dispatched, 2 = a moved pointer was consumed, 4 = any pointer was consumed.
    public int processFlags(PointerEventData event, PositionCalculator calculator, boolean dispatchFlag) {
        PointerDispatcher dispatcher = (PointerDispatcher) listener;
        HitResult hits = (HitResult) pending;
        // A call made while another is running returns 0: nothing dispatched and nothing consumed.
        if (reentrant) {
            return 0;
        }
        try {
            reentrant = true;
            PointerEventData converted = ((Adapter) connection).convert(event, calculator);
            LongSparseArray changes = (LongSparseArray) converted.changes;
            int count = changes.size();
            // The event counts as hover only if no change is pressed now or was pressed before; a
            // single pressed pointer makes the whole event non-hover.
            boolean isHover = true;
            for (int i = 0; i < count; i++) {
                PointerChange change = (PointerChange) changes.valueAt(i);
                if (change.pressed || change.previousPressed) {
                    isHover = false;
                    break;
                }
            }
            int count2 = changes.size();
            for (int i2 = 0; i2 < count2; i2++) {
                PointerChange change = (PointerChange) changes.valueAt(i2);
                // Hit testing runs for every change while hovering, and otherwise only for changes
                // that just went down.
                if (isHover || UiHelpers.changedToDown(change)) {
                    ((HitTestRoot) finder).hitTest(change.position, hits, change.type, true);
                    if (!hits.entries.isEmpty()) {
                        dispatcher.addHits(change.id, hits, UiHelpers.changedToDown(change));
                        // hits is a shared buffer. It is cleared after each pointer's results
                        // reach the dispatcher, so one pointer's hits never leak into the next.
                        hits.clear();
                    }
                }
            }
            boolean dispatched = dispatcher.dispatch(converted, dispatchFlag);
            int count3 = changes.size();
            boolean movedConsumed = false;
            for (int i3 = 0; i3 < count3; i3++) {
                PointerChange change = (PointerChange) changes.valueAt(i3);
                // A change counts only if its position change is non-zero and it is consumed; a
                // consumed change that did not move sets only the bit 4 result.
                if (!Offsets.isSame(UiHelpers.positionChange(change, true), 0L) && change.isConsumed()) {
                    movedConsumed = true;
                    break;
                }
            }
            int count4 = changes.size();
            boolean anyConsumed = false;
            for (int i4 = 0; i4 < count4; i4++) {
                if (((PointerChange) changes.valueAt(i4)).isConsumed()) {
                    anyConsumed = true;
                    break;
                }
            }
            // For example, a dispatched event whose only consumed change did not move gives 1 | 0
            // | 4 = 5.
            int flags = (dispatched ? 1 : 0) | (movedConsumed ? 1 : 0) << 1 | (anyConsumed ? 1 : 0) << 2;
            reentrant = false;
            return flags;
        } catch (Throwable th) {
            reentrant = false;
            throw th;
        }
    }

    public ResponseBuilder openStream(boolean expectContinue) throws IOException {
        try {
            // keeps the IOException catch valid when the codec declares no checked exception
            if (false) {
                throw (IOException) null;
            }
            // A null builder is returned as it is; a non-null one gets this exchange attached
            // first.
            ResponseBuilder response = ((Codec) connection).readHeaders(expectContinue);
            if (response != null) {
                response.exchange = this;
            }
            return response;
        } catch (IOException e) {
            trackFailure(e);
            throw e;
        }
    }

    /**
     * Notifies the route finder, then, while holding the connection's lock, decides whether the
     * connection may take new exchanges and whether to count a route failure.
     */
    public void trackFailure(IOException error) {
        reentrant = true;
        ((RouteFinder) listener).trackFailure(error);
        PooledConnection conn = ((Codec) connection).connection();
        CallState call = (CallState) finder;
        synchronized (conn) {
            if (error instanceof StreamResetError) {
                StreamError code = ((StreamResetError) error).errorCode;
                // A connection tolerates one refused stream. The second refusal (count 2) blocks
                // new exchanges and counts a route failure.
                if (code == StreamError.REFUSED_STREAM) {
                    PooledConnection refused = conn;
                    int i = refused.refusedStreamCount + 1;
                    refused.refusedStreamCount = i;
                    PooledConnection refusedAgain = conn;
                    if (i > 1) {
                        refusedAgain.noNewExchanges = true;
                        refusedAgain.routeFailureCount++;
                    }
                } else if (code != StreamError.CANCEL || !call.forWebSocket) {
                    PooledConnection failed = conn;
                    failed.noNewExchanges = true;
                    failed.routeFailureCount++;
                }
            } else {
                PooledConnection unshared = conn;
                // A non-reset error blocks a connection that has no HTTP/2 connection or that hit
                // a ShutdownException. The failure is recorded for the route only if the
                // connection never had a success.
                if ((unshared.http2Connection != null ? 1 : 0) == 0 || (error instanceof ShutdownException)) {
                    unshared.noNewExchanges = true;
                    if (unshared.successCount == 0) {
                        PooledConnection.recordFailure(call.client, unshared.route, error);
                        PooledConnection counted = conn;
                        counted.routeFailureCount++;
                    }
                }
            }
        }
    }

    /**
     * Stores the first visible index and the scroll offset, and recomputes the nearest range only
     * when the index has changed.
     */
    public void updateIndex(int index, int scrollOffset) {
        // The float comparison is false for any negative index, which triggers the precondition
        // failure.
        if (!(((float) index) >= 0.0f)) {
            Preconditions.fail("Index should be non-negative (" + index + ")");
        }
        ((IntState) finder).setInt(index);
        NearestRange range = (NearestRange) pending;
        if (index != range.lastIndex) {
            range.lastIndex = index;
            // The index is snapped down to a multiple of 30 and then widened by 100 before and 130
            // after. For example, index 75 snaps to 60, giving the range 0 until 190, because
            // 60-100 is clamped to 0.
            int i3 = (index / 30) * 30;
            range.state.setValue(ComposeUtils.rangeUntil(Math.max(i3 - 100, 0), i3 + 130));
        }
        ((IntState) listener).setInt(scrollOffset);
    }
}
