// Stands in for an unidentified library type that DispatchFunction kind 6 releases.
package unnamed;

public interface Releasable {
    void release();
}
