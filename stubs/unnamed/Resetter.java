// Stands in for an unidentified library static that DispatchLambda kind 5 calls; its body is not known.
package unnamed;

public final class Resetter {
    private Resetter() {
    }

    public static void reset() {
    }
}
