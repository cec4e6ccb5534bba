// Stands in for the kotlin.jvm.functions.FunctionN that ComparableKeyWrapper wraps (its arity is unknown).
package unnamed;

public interface sk0 extends kotlin.Function {
}
