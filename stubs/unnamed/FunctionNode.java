// Stands in for androidx.compose.ui.input.key.KeyInputNode (onKeyEvent and onPreKeyEvent).
package unnamed;
import kotlin.jvm.functions.Function1;

public final class FunctionNode extends ElementNode {
    public Function1 leading;
    public Function1 trailing;
}
