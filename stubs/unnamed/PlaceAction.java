// Stands in for R8-merged placement lambdas (placeRelative of one child) that DispatchFunction's measure kinds build.
package unnamed;

public class PlaceAction {
    public PlaceAction(PlacedChild child, int kind) {
    }
}
