// Stands in for the measure policy argument of the library layout composable of ComposeLambda2 tag 3.
package unnamed;

public class wp1 {
}
