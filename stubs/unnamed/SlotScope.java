// Stands in for the receiver of a Compose library composable (tag 10).
package unnamed;

public class SlotScope {
}
