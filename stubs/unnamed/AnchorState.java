// Stands in for the argument of a Compose library composable (tag 4).
package unnamed;

public class AnchorState {
}
