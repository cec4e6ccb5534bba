package unnamed;

/** Intrinsics.areEqual under the holder name the decompiled classes call. */
public final class ScrollEquality {
    private ScrollEquality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
