package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** {@code Intrinsics.areEqual} and the button labels, under their obfuscated holder name. */
public final class ke0 {
    /** The label of the current account's button: log out. */
    public static final Object t = Labels.of("\u9000\u51fa\u767b\u5f55");

    private ke0() {
    }

    public static boolean o(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
