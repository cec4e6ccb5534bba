// Stands in for androidx.compose.foundation.layout.WindowInsets.
package unnamed;

public interface ja {
}
