package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;

/**
 * The composer under its obfuscated member names: S = inserting, T = compound key hash, O =
 * shouldExecute, R = skipToGroupEnd, L/g0 = remembered value, f/h = changed/changedInstance, j =
 * consume, l = current locals, W/p = replace group start/end, Z/k/j0 = node start/create/use.
 */
public abstract class nn extends ComposeContextImpl implements hn {
    public boolean S;
    public long T;

    public abstract boolean O(int flags, boolean changed);

    public abstract void R();

    public abstract Object L();

    public abstract void g0(Object value);

    public abstract boolean f(Object value);

    public abstract boolean h(Object value);

    public abstract <T> T j(CompositionLocal<T> local);

    public abstract CompositionLocalMap l();

    public abstract void W(int key);

    public abstract void p(boolean node);

    public abstract void Z();

    public abstract <T> void k(Function0<? extends T> factory);

    public abstract void j0();
}
