// Stands in for kotlin.jvm.internal.FunctionAdapter (getFunctionDelegate is a() here).
package unnamed;

public interface d60 {
    kotlin.Function a();
}
