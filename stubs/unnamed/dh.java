// Stands in for kotlin.jvm.internal.CallableReference (NO_RECEIVER).
package unnamed;

public final class dh {
    public static final Object d = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private dh() {
    }
}
