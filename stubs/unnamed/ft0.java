// Stands in for kotlin.jvm.internal.MutablePropertyReference1 (j is the synthetic-Java-property flag, f
// computeReflected's cached result, d computeReflected).
package unnamed;

public abstract class ft0 implements cg0 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean j;
    private cg0 reflected;

    public ft0(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // Unlike the library, which keeps bit 1 of flags as the top-level flag, this stub ignores
        // it.
        this.j = (flags & 2) == 2;
    }

    public cg0 f() {
        cg0 result = reflected;
        if (result == null) {
            result = d();
            reflected = result;
        }
        return result;
    }

    public abstract cg0 d();
}
