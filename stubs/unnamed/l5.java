// Stands in for kotlinx.coroutines.CompletionStateKt (K is recoverResult).
package unnamed;

public final class l5 {
    private l5() {
    }

    public static Object K(Object state) {
        throw new UnsupportedOperationException("l5.K");
    }
}
