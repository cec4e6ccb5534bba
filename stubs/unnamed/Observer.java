// Stands in for the observer a Compose library callback (tag 2) collects events into.
package unnamed;

public class Observer {
    public final java.util.List events = new java.util.ArrayList();

    public void dispose(Disposal disposal) {
    }
}
