package unnamed;

/** Kotlin's precondition failures (checkNotNull, require, check) under the holder name the decompiled classes call. */
public final class Checks {
    private Checks() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
