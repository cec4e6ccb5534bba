// Stands in for androidx.compose.ui.Modifier.Node under its obfuscated name.
package unnamed;

public class xq0 {
}
