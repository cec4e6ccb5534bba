// Stands in for an unidentified R8-merged library lambda class (kind 9) that Defaults2 passes to Adapter.
package unnamed;

public final class ActionFactory {
    public final int kind;

    public ActionFactory(int kind) {
        this.kind = kind;
    }
}
