package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's intrinsics under their obfuscated holder name: o is null-safe equality. */
public final class ke0 {
    private ke0() {
    }

    public static boolean o(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
