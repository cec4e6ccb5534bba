// Stands in for an R8-merged lambda class (a position provider over the selection manager) built by DispatchFunction kind 8.
package unnamed;

public class StateAction {
    public StateAction(SelectionManager manager, int kind, MutableSlot state) {
    }
}
