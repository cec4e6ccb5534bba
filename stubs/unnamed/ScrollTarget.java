// Stands in for an R8-merged lambda class ({ state.layoutResult }) built by ContentLayoutLambda.
package unnamed;

public class ScrollTarget {
    public ScrollTarget(int kind, ScrollState state) {
    }
}
