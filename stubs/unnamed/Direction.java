// Stands in for androidx.compose.ui.unit.LayoutDirection as DispatchFunction reads it.
package unnamed;

public enum Direction {
    Ltr,
    Rtl
}
