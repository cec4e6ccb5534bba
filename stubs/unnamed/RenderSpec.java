// Stands in for the argument of a Compose library composable (tag 3).
package unnamed;

public class RenderSpec {
}
