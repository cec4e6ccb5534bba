// Stands in for an unidentified library handler that DispatchFunction kind 0 hands a Throwable to.
package unnamed;

public interface ErrorHandler {
    void invoke(Throwable error);
}
