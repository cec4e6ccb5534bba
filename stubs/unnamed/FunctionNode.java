// Stands in for androidx.compose.ui.input.key.KeyInputNode (onKeyEvent and onPreKeyEvent).
package unnamed;

public final class FunctionNode extends ElementNode {
    public ValueFunction leading;
    public ValueFunction trailing;
}
