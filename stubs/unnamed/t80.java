// Stands in for androidx.compose.ui.layout.Ruler (a is its calculation, b picks vertical or horizontal).
package unnamed;
import kotlin.jvm.functions.Function2;

public class t80 {
    public Function2 a;
    public int b;
}
