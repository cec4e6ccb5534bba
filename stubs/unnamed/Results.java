// Stands in for kotlin.ResultKt (createFailure).
package unnamed;

import kotlin.ResultKt;

public final class Results {
    private Results() {
    }

    public static Object failure(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
