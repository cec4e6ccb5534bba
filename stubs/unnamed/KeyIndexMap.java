// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap.
package unnamed;

public interface KeyIndexMap extends androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap {
}
