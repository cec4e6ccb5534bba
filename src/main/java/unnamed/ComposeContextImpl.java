package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composer under the names the content callbacks use. The only instances are {@link Composer}
 * wrappers; the fields mirror the real composer after every group or node step.
 */
public abstract class ComposeContextImpl implements androidx.compose.runtime.Composer, ComposeContext {
    public boolean inserting;
    public long compoundKeyHash;

    public abstract boolean shouldRun(int flags, boolean changed);

    public abstract void skip();

    public abstract Object getSlot();

    public abstract void setSlot(Object value);

    public abstract boolean changedRef(Object value);

    public abstract boolean changedInt(int value);

    public abstract <T> T read(CompositionLocal<T> local);

    public abstract CompositionLocalMap currentLocals();

    public abstract void startGroup(int key);

    public abstract void end(boolean node);

    public abstract void endGroup(boolean node);
}
