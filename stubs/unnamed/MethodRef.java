// Stands in for kotlin.jvm.internal.FunctionReferenceImpl (a bound method reference: arity, receiver, owner, name, signature, flags, tag).
package unnamed;

public class MethodRef {
    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int tag) {
    }
}
