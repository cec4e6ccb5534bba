package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-safe equality and its uninitialized-property failure, under the names the
 * decompiled classes call.
 */
public final class NullSafeEquals {
    private NullSafeEquals() {
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bits 0..2 take the defaults. */
    public static ValueSpec valueSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new ValueSpec((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
