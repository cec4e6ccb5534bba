// Stands in for foundation's HorizontalScrollLayoutModifier of the text field.
package unnamed;

import androidx.compose.ui.Modifier;

public class HorizontalItemModifier implements Modifier.Element {
    public HorizontalItemModifier(LayoutParams position, int cursorOffset, SlotProvider transformed, ClickAction layoutResult) {
    }
}
