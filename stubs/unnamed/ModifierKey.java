// Stands in for an unidentified library key type that DispatchFunction kind 8 reads and does not use.
package unnamed;

public interface ModifierKey {
}
