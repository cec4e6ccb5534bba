// Stands in for kotlin.jvm.functions.Function1 under the name the semantics sorter uses.
package unnamed;

public interface NodeFilter<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
