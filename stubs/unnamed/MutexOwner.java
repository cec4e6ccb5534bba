// Stands in for the owner argument of kotlinx.coroutines.sync.MutexImpl's unlock lambda; only named as a type.
package unnamed;

public interface MutexOwner {
}
