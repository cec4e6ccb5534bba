package unnamed;

import okhttp3.internal.concurrent.Task;

/** OkHttp's Task: its runOnce is a() in the decompiled copies. */
public abstract class cn1 extends Task {
    public cn1(String name, boolean cancelable) {
        super(name, cancelable);
    }

    public abstract long a();

    @Override
    public long runOnce() {
        return a();
    }
}
