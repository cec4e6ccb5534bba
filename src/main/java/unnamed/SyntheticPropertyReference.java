/*
 * A one-argument callable property reference on ShapeDrawer, built from a name and a signature,
 * whose invoke runs checkReflectionAvailable and then throws, so it never returns a value.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class SyntheticPropertyReference extends ft0 implements hg0, Function1 {

    public SyntheticPropertyReference(String name, String signature) {
        super(dh.d, ShapeDrawer.class, name, signature, 1);
    }

    @Override
    public final cg0 d() {
        z61.a.getClass();
        return this;
    }

    public final void checkReflectionAvailable() {
        if (j) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        // If f() yields this same object, pr is thrown; otherwise the check repeats on that
        // object, which must cast to SyntheticPropertyReference.
        cg0 reflected = f();
        if (reflected == this) {
            throw new pr("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((SyntheticPropertyReference) ((hg0) reflected)).checkReflectionAvailable();
    }

    @Override
    public final Object invoke(Object obj) {
        checkReflectionAvailable();
        throw null;
    }
}
