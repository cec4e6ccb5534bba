// Stands in for foundation's VerticalScrollLayoutModifier of the text field.
package unnamed;

import androidx.compose.ui.Modifier;

public class VerticalItemModifier implements Modifier.Element {
    public VerticalItemModifier(LayoutParams position, int cursorOffset, SlotProvider transformed, ClickAction layoutResult) {
    }
}
