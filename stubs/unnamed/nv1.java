// Stands in for an argument of the library composable of ComposeLambda2 tag 5.
package unnamed;

public class nv1 {
}
