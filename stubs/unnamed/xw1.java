// Stands in for the unidentified insets source a window-insets node holds.
package unnamed;

public final class xw1 {
}
