// Stands in for the pending-classification flag of Compose foundation 1.8's text context menu.
package unnamed;

public class FlagState {
    public boolean isSet() {
        return false;
    }

    public void set(Object value) {
    }
}
