// Stands in for foundation's HorizontalScrollLayoutModifier of the text field.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public class HorizontalItemModifier implements Modifier.Element {
    public HorizontalItemModifier(LayoutParams position, int cursorOffset, SlotProvider transformed, Function0 layoutResult) {
    }
}
