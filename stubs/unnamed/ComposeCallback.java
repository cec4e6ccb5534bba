// Stands in for the unidentified composable-content type of ActionInvoker kind 0.
package unnamed;

public interface ComposeCallback {
}
