package unnamed;

/**
 * The theme colors under their obfuscated names, in the color scheme's order: a = primary, s =
 * onSurfaceVariant, w = error.
 */
public class zj {
    public final long a;
    public final long s;
    public final long w;

    public zj(long a, long s, long w) {
        this.a = a;
        this.s = s;
        this.w = w;
    }
}
