// Stands in for foundation's heightInLines modifier (composed over ItemRange).
package unnamed;

import androidx.compose.ui.Modifier;

public class ItemModifier implements Modifier.Element {
    public ItemModifier(ItemRange range) {
    }
}
