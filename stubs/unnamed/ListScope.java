// Stands in for an unidentified library receiver that DispatchLambda kinds 0 and 1 call by int.
package unnamed;

public interface ListScope {
    Object placeItem(int index);

    Object placeGap(int index);
}
