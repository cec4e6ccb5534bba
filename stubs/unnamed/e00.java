package unnamed;

// Stand-in for kotlin's EmptyCoroutineContext under its obfuscated name.
public final class e00 implements zq {
    public static final e00 d = new e00();

    private e00() {
    }

    @Override
    public Object n(Object key) {
        return null;
    }

    @Override
    public zq v(Object key) {
        return this;
    }

    @Override
    public zq l(zq context) {
        return context;
    }
}
