// Stands in for the unidentified library type of ModelPair's scope.
package unnamed;

public interface ScopeInfo {
}
