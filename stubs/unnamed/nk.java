package unnamed;

// Stand-in for kotlin's CombinedContext under its obfuscated name.
public final class nk implements zq {
    public final zq left;
    public final zq element;

    public nk(zq left, zq element) {
        this.left = left;
        this.element = element;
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
        // Drops the argument here; CombinedContext.plus merges it in.
        return this;
    }
}
