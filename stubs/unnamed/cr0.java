// Stands in for androidx.compose.ui.node.ModifierNodeElement under its obfuscated name (e is create, f update).
package unnamed;

public abstract class cr0 {
    public abstract xq0 e();

    public abstract void f(xq0 node);
}
