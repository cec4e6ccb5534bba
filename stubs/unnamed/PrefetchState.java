// Stands in for the unidentified Compose foundation prefetch type that PrefetchHolder wraps.
package unnamed;

public interface PrefetchState {
}
