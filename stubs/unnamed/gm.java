// Stands in for the composable content type (Function2 of composer and flags) the library tags 0 and 3 of ComposeLambda2 capture.
package unnamed;

public interface gm extends kotlin.jvm.functions.Function2 {
}
