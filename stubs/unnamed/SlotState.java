// Stands in for androidx.compose.runtime.SlotReader as ComposerImpl swaps it.
package unnamed;

public class SlotState {
}
