// Stands in for an unidentified library type that the merged lambdas only cast to (DispatchLambda, ActionInvoker).
package unnamed;

public interface Placeable {
}
