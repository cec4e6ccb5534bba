// Stands in for the invalidation scope set androidx.compose.runtime.ComposerImpl recomposes with.
package unnamed;

public class ScopeSet {
}
