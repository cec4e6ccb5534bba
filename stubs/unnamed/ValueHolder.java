// Stands in for kotlin.jvm.internal.Ref.ObjectRef.
package unnamed;

public class ValueHolder {
    public Object value;
}
