// Stands in for androidx.compose.ui.text.TextStyle as ContentLayoutLambda captures it; only named as a type.
package unnamed;

public class LazyLayoutInfo {
}
