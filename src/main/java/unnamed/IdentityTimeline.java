/*
 * Passes its two endpoints and int to qo, and overrides a to return its input unchanged.
 */
package unnamed;

public final class IdentityTimeline extends qo {
    public IdentityTimeline(dk from, dk to, int i) {
        super(from, to, i);
    }
    @Override
    public final long a(long j) {
        return j;
    }
}
