// Stands in for an unidentified R8-merged library class (kind 13) that Defaults2 builds once.
package unnamed;

public final class Adapter {
    public final int kind;
    public final ActionFactory factory;

    public Adapter(int kind, ActionFactory factory) {
        this.kind = kind;
        this.factory = factory;
    }
}
