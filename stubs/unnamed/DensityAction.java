// Stands in for an R8-merged lambda class (a size callback over the density) built by DispatchFunction kind 8.
package unnamed;

public class DensityAction {
    public DensityAction(ScreenDensity density, MutableSlot state, int kind) {
    }
}
