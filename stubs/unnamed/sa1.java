// Stands in for a SaveableStateRegistry implementation (the parent registry SavedStateRegistryHolder delegates to).
package unnamed;

public interface sa1 extends ra1 {
}
