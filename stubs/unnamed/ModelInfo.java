// Stands in for the unidentified library type of ModelPair's model.
package unnamed;

public interface ModelInfo {
}
