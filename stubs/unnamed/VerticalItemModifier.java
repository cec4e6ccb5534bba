// Stands in for foundation's VerticalScrollLayoutModifier of the text field.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public class VerticalItemModifier implements Modifier.Element {
    public VerticalItemModifier(LayoutParams position, int cursorOffset, SlotProvider transformed, Function0 layoutResult) {
    }
}
