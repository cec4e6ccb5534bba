// Stands in for androidx.compose.ui.unit.Density as ContentLayoutLambda captures it.
package unnamed;

public interface ItemContent extends androidx.compose.ui.unit.Density {
}
