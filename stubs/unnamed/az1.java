// Stands in for the unidentified insets argument of the window-insets node base.
package unnamed;

public final class az1 {
}
