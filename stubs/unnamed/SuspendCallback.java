// Stands in for the unidentified library class whose suspend execute(arg) has ContinuationState as its frame.
package unnamed;

public interface SuspendCallback {
    Object execute(Object arg, ContinuationState frame);
}
