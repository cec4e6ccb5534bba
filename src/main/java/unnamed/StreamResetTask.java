/*
 * Runs once to drop a stream: it skips bytesToSkip bytes from source, sends a CANCEL reset for
 * streamId through connection.z, then removes the id from connection.B while holding the
 * connection's lock. An IOException at any step is swallowed and ends the run early.
 */
package unnamed;

import java.io.IOException;
import okhttp3.internal.concurrent.Task;

public final class StreamResetTask extends Task {
    public final z90 connection;
    public final int streamId;
    public final zf source;
    public final int bytesToSkip;

    public StreamResetTask(String name, z90 connection, int streamId, zf source, int bytesToSkip, boolean flag) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.bytesToSkip = bytesToSkip;
    }

    @Override
    public final long runOnce() {
        try {
            if (false) {
                throw (IOException) null;
            }
            this.connection.n.getClass();
            // Skipping first discards the stream's pending bytes before the reset is sent.
            this.source.skip(this.bytesToSkip);
            this.connection.z.n(this.streamId, q00.CANCEL);
            synchronized (this.connection) {
                this.connection.B.remove(this.streamId);
            }
        } catch (IOException unused) {
        }
        // In okhttp's Task, returning -1 means the task is not scheduled again.
        return -1;
    }
}
