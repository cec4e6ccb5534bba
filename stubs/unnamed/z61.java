// Stands in for kotlin.jvm.internal.Reflection (its factory).
package unnamed;

public final class z61 {
    public static final Object a = new kotlin.jvm.internal.ReflectionFactory();

    private z61() {
    }
}
