// Stands in for foundation's TextFieldSelectionManager as the merged DispatchFunction kinds call it.
package unnamed;

public class SelectionManager {
    public void setSelectionMode(boolean enabled) {
        throw new UnsupportedOperationException("SelectionManager.setSelectionMode");
    }

    public void setHandlesVisible(boolean visible) {
        throw new UnsupportedOperationException("SelectionManager.setHandlesVisible");
    }

    public void setHandleState(HandleState state) {
        throw new UnsupportedOperationException("SelectionManager.setHandleState");
    }
}
