/*
 * Immutable holder that pairs a ModelInfo with a ScopeInfo.
 */
package unnamed;

public final class ModelPair {
    public final ModelInfo model;
    public final ScopeInfo scope;

    public ModelPair(ModelInfo model, ScopeInfo scope) {
        this.model = model;
        this.scope = scope;
    }
}
